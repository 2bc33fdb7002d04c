package com.solsarix.yanjie.bean;

/**
 * Pay state of an order (api queryOrderStatus), e.g. SUCCESS, NOTPAY or USERPAYING.
 */
public class QueryOrder {
    private String trade_state;

    public String getTrade_state() {
        return trade_state;
    }
}
