package com.solsarix.yanjie.bean;

import com.solsarix.yanjie.ui.mine.order.entity.CardRightListBean;

import java.io.Serializable;
import java.util.List;

/**
 * A VIP card on sale (api cardList). Serializable because it is passed to the order page as the
 * "data" extra. Prices are decimal text.
 */
public class VipCard implements Serializable {
    private int id;
    private String card_name;
    private String original_price;
    private String promotion_price;
    private String actual_price;
    private int is_discount;
    /**
     * 1 means a physical card is shipped, so an address is needed.
     */
    private int delivery_status;
    private List<CardRightListBean> card_right_list;

    public int getId() {
        return id;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPromotion_price() {
        return promotion_price;
    }

    public String getActual_price() {
        return actual_price;
    }

    public int getIs_discount() {
        return is_discount;
    }

    public int getDelivery_status() {
        return delivery_status;
    }

    public List<CardRightListBean> getCard_right_list() {
        return card_right_list;
    }
}
