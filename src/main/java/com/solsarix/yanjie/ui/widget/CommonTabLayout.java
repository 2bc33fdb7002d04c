/*
 * Thin subclass of the library tab bar. Its constructors only forward to the parent.
 */
package com.solsarix.yanjie.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's tab bar: flyco's CommonTabLayout (setTabData, setCurrentTab, setOnTabSelectListener).
 */
public class CommonTabLayout extends com.flyco.tablayout.CommonTabLayout {

    public CommonTabLayout(Context context) {
        super(context);
    }

    /**
     * The (Context, AttributeSet) form is the one the layout inflater calls, so XML declarations
     * need it.
     */
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
