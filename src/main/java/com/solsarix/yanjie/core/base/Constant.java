/*
 * Groups app identifiers for WeChat and QQ as mutable static strings with two enums that pair
 * constants with strings. UserType gives the user categories, and ClassEnum pairs category keys
 * with Chinese display labels.
 */
package com.solsarix.yanjie.core.base;

public class Constant {
    public static String wechatAppId = "YOUR_WECHAT_APP_ID";
    public static String wechatAppSecret = "YOUR_WECHAT_APP_SECRET";
    public static String qqAppId = "YOUR_QQ_APP_ID";

    /**
     * Each getType string is identical to the constant's name().
     */
    public enum UserType {CAMPUS("CAMPUS"), TEACHER("TEACHER"), SOCIETY("SOCIETY");
        private final String type;

        UserType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public enum ClassEnum {
        PATRIOTISM("PATRIOTISM", "爱国主义"),
        POETRY("POETRY", "古诗词"),
        TEACH("TEACH", "教材"),
        RESEARCH("RESEARCH", "研学"),
        /**
         * Shares the display value "研学" with RESEARCH, so a value does not identify one constant;
         * look up by key instead.
         */
        RESEARCHCATE("RESEARCHCATE", "研学"),
        UNIVERSITY("UNIVERSITY", "大学"),
        ALL("ALL", "全部");

        private final String key;
        private final String value;

        ClassEnum(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

}
