/*
 * Lazily creates one shared ConstantBaseUrl from the session host with double-checked locking; the
 * host is read only on first use.
 */
package com.solsarix.yanjie.core.net;

import com.solsarix.yanjie.config.UserSession;

public class BaseUrlHolder {
    private static volatile BaseUrlSource instance;

    public static BaseUrlSource getInstance(){
        if(instance == null){
            synchronized (BaseUrlHolder.class){
                if(instance == null){
                    instance = new ConstantBaseUrl(UserSession.getInstance().getHost());
                }
            }
        }
        return instance;
    }
}
