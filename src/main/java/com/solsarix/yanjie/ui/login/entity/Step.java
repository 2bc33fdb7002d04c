/*
 * Names the steps of the login and binding flow, each with a type string and an int index, and
 * tells which steps begin from login.
 */
package com.solsarix.yanjie.ui.login.entity;

public enum Step {
    /**
     * Indexes do not follow declaration order, so getIndex() and ordinal() differ: this constant
     * has index 0, but the next one has 5.
     */
    LOGIN_BIND_MOBILE("BIND_MOBILE", 0),
    LOGIN_CAMPUS_BIND_MOBILE("CAMPUS_BIND_MOBILE", 5),
    LOGIN_BIND_INVITE_CODE("BIND_INVITE_CODE", 1),
    REGISTER_BIND_MOBILE("REGISTER_BIND_MOBILE", 2),
    LOGIN_WECHAT_BIND_MOBILE("LOGIN_WECHAT_BIND_MOBILE", 3),
    LOGIN_PHONE_VERIFY_CODE("LOGIN_PHONE_VERIFY_CODE", 4),
    ;
    private final String type;
    private final int index;

    Step(String type, int index) {
        this.type = type;
        this.index = index;
    }


    public int getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    /**
     * True for four steps, and false for LOGIN_BIND_INVITE_CODE and REGISTER_BIND_MOBILE.
     */
    public boolean isFromLogin() {
        return this == LOGIN_PHONE_VERIFY_CODE
                || this == LOGIN_BIND_MOBILE
                || this == LOGIN_CAMPUS_BIND_MOBILE
                || this == LOGIN_WECHAT_BIND_MOBILE;
    }
}
