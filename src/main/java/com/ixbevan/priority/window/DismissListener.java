/*
 * A shown window calls this when it goes away; WindowQueue uses it to advance.
 */
package com.ixbevan.priority.window;

/**
 * 消失回调
 */
public interface DismissListener{
    void onDismiss();
}
