package com.solsarix.yanjie.bean;

import java.util.List;

/**
 * A page of coupons of one status (old api): code 200 on success.
 */
public class CouponsType {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<Coupons.DataBean> data;

        public List<Coupons.DataBean> getData() {
            return data;
        }
    }
}
