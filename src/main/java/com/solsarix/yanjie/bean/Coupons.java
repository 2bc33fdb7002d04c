package com.solsarix.yanjie.bean;

import java.io.Serializable;

/**
 * Coupons of the old api.
 */
public class Coupons {

    /**
     * A coupon. type is the list row kind: 0 usable, 2 the header above the unusable ones, 3
     * unusable. Serializable because lists of it are passed between pages.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int type;
        private CouponBean coupon;
        private String coupon_start;
        private String coupon_end;
        private boolean select;

        public DataBean(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public String getCoupon_start() {
            return coupon_start;
        }

        public String getCoupon_end() {
            return coupon_end;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Amounts are decimal text; coupon_limit is the order amount the coupon needs.
         */
        public static class CouponBean implements Serializable {
            private String coupon_money;
            private String coupon_limit;
            private String coupon_title;

            public String getCoupon_money() {
                return coupon_money;
            }

            public String getCoupon_limit() {
                return coupon_limit;
            }

            public String getCoupon_title() {
                return coupon_title;
            }
        }
    }
}
