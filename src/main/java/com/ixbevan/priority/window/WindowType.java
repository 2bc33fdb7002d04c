/*
 * Kinds of UI a queued window can be, set through the builder.
 */
package com.ixbevan.priority.window;

public enum WindowType {
    DIALOG,
    POUPOWINDOW,
    TOAST,
    SNACKBAR,
    WIDGET,
    ACTIVITY,
    OTHERS
}
