package com.solsarix.yanjie.bean;

/**
 * The member's personal data (api getUserPersonalData). sex: 0 unset, 1 male, 2 female;
 * birthday_time in epoch seconds, 0 when unset.
 */
public class UserData {
    private String nick_name;
    private int sex;
    private int birthday_time;

    public String getNick_name() {
        return nick_name;
    }

    public int getSex() {
        return sex;
    }

    public int getBirthday_time() {
        return birthday_time;
    }
}
