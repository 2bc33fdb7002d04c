/*
 * Shows short, centered toasts through one shared Toast. It is created on first use with the app
 * context and reused afterward.
 */
package com.solsarix.yanjie.utils;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.widget.Toast;

import com.solsarix.yanjie.App;

public class ToastUtils {
    private static Toast toast;

    @SuppressLint("ShowToast")
    public static void showToast(String str){
        if(toast == null){
            toast = Toast.makeText(App.getAppContext(), str, Toast.LENGTH_SHORT);
        }
        else{
            // Later calls only replace the text. A toast still on screen then shows the new
            // message instead of a second toast being queued.
            toast.setText(str);
        }

        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    public static void show(String str) {
        showToast(str);
    }
}
