package com.solsarix.yanjie.ui.mine.pointsmall.bean;

/**
 * Result of a goods exchange: the id of the order it created.
 */
public class GoodsExchangeResult {

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
