package com.solsarix.yanjie;

/**
 * Attribute sets of the app's own views, in the index order their readers use.
 */
public final class AppAttrs {

    /** 0 blurRadius, 1 shadowColor, 2 offsetX, 3 offsetY, 4 shadowRadius. */
    public static final int[] ShadowRelativeLayout = {
            R.attr.blurRadius, R.attr.shadowColor, R.attr.offsetX, R.attr.offsetY, R.attr.shadowRadius
    };
}
