package com.solsarix.yanjie.ui.mine.pointsmall.bean;

/**
 * One points record. type "add" means points gained, anything else points spent.
 */
public class GoldsDetailListResult {

    private String title;
    private String num;
    private String type;
    private String created_at;

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public String getType() {
        return type;
    }

    public String getCreated_at() {
        return created_at;
    }
}
