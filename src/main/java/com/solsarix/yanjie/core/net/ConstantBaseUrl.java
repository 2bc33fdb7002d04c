/*
 * BaseUrlSource that returns the URL string given to its constructor, unchanged.
 */
package com.solsarix.yanjie.core.net;

public class ConstantBaseUrl implements BaseUrlSource{
    private String url;

    public ConstantBaseUrl(String url){
        this.url = url;
    }
    @Override
    public String getUrl() {
        return this.url;
    }
}
