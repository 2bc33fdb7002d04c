package com.solsarix.yanjie.ui.mine.order.enumtype;

/**
 * Order states as the server names them in order_status. getStatus gives that string.
 */
public enum OrderStatus {
    DELIVERED("DELIVERED"),
    FINISHED("FINISHED"),
    CANCEL_ORDER("CANCEL_ORDER");

    private final String status;

    OrderStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
