package com.solsarix.yanjie.ui.mine.order.entity;

/**
 * One VIP card privilege: an icon URL and its title.
 */
public class CardRightListBean {

    private String icon;
    private String title;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
