/*
 * Gathers the old MVP code's request host, its logging switch and the string keys of the saved
 * user profile. BASE_URL is a plain static field filled once when the class initialises, so a host
 * UserSession reports afterwards is not seen here unless the field is assigned again. The keys
 * carry no logic; each value is the storage key itself.
 */
package com.solsarix.yanjie.base;

import com.solsarix.yanjie.config.UserSession;

/**
 * Settings of the old MVP code: the request host and the keys under which Utils.saveUserInfo keeps
 * the user in the default MMKV.
 */
public class Constant {
    /**
     * The app's own host setting (read when ApiHelper first asks for it); ends with "/".
     */
    public static String BASE_URL = UserSession.getInstance().getHost();
    /**
     * Logs request and response bodies when true.
     */
    public static final boolean DEBUG = false;

    /**
     * Changing a key's value leaves data already saved under the old text unreadable, while
     * renaming only the constant changes nothing stored; two constants with the same value would
     * read and write one entry.
     */
    public static final String COLLECTION_PATRIOTIC = "collection_patriotic";
    public static final String COLLECTION_POETRY = "collection_poetry";
    public static final String COLLECTION_RESEARCH = "collection_research";
    public static final String COLLECTION_TEACH = "collection_teach";
    public static final String COLLECTION_UNIVERSITY = "collection_university";
    public static final String MEMBER_ID = "member_id";
    public static final String USER_ACCOUNT = "user_account";
    public static final String USER_ADDRESS_AREA = "user_address_area";
    public static final String USER_ADDRESS_CITY = "user_address_city";
    public static final String USER_ADDRESS_DETAILS = "user_address_details";
    public static final String USER_ADDRESS_HAS = "user_address_has";
    public static final String USER_ADDRESS_MOBILE = "user_address_mobile";
    public static final String USER_ADDRESS_NAME = "user_address_name";
    public static final String USER_ADDRESS_PROVINCE = "user_address_province";
    public static final String USER_AVATOR = "user_avator";
    public static final String USER_BALANCE = "user_balance";
    public static final String USER_CARDTYPE = "user_cardtype";
    public static final String USER_INTEGRAL = "user_integral";
    public static final String USER_INVITE_CODE = "user_invite_code";
    public static final String USER_ISINVITE = "user_isinvite";
    public static final String USER_ISPWD = "user_ispwd";
    public static final String USER_ISWX = "user_iswx";
    public static final String USER_MEDAL = "user_medal";
    public static final String USER_MEDAL_SUM = "user_medal_sum";
    public static final String USER_MOBILE_BIND = "user_mobile_bind";
    public static final String USER_NICKNAME = "user_nickname";
    public static final String USER_PERMISSIONS = "user_permissions";
    public static final String USER_STUDY_DAYS = "user_study_days";
    public static final String USER_STUDY_TODAY = "user_study_today";
    /**
     * Keys are case-sensitive text, so only this exact value finds the stored entry.
     */
    public static final String USER_TOKEN = "user_token";
    public static final String USER_TYPE = "user_type";
    /**
     * Unlike the keys above it has no user_ prefix, so a reader must use this exact text.
     */
    public static final String VIP_EXPIRE_TIME = "vip_expire_time";
}
