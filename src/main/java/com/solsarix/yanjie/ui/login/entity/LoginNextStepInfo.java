/*
 * Holds a next-step reply for login or account checks: an access token, a bound user id, a member
 * id and a step string. Each has a plain getter and setter and stays null until set. Field names
 * keep the underscored keys listed above them.
 */
package com.solsarix.yanjie.ui.login.entity;

public class LoginNextStepInfo {

    /**
     * access_token : string
     * bind_user_id : string
     * member_id : string
     * step : string
     */

    private String access_token;
    private String bind_user_id;
    private String member_id;
    private String step;

    public String getAccess_token() {
        return access_token;
    }

    public String getBind_user_id() {
        return bind_user_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getStep() {
        return step;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setBind_user_id(String bind_user_id) {
        this.bind_user_id = bind_user_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setStep(String step) {
        this.step = step;
    }
}
