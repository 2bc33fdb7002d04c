/*
 * Holds one VIP order's detail as plain mutable fields with a getter and setter for each, plus
 * three static nested holders for the receiving address, the delivery record and the member card
 * tied to the order. No method computes or checks anything. Every getter returns the stored
 * reference as it is, every setter overwrites it, and a field stays null until its setter runs.
 * The nested objects are reached only through the outer getters and each can be null independently
 * of the rest, so callers must null-check each level, for example getDelivery_log() before
 * getExpress_sn().
 */
package com.solsarix.yanjie.ui.mine.order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, unlike ReceiveInfoBean and MemberCardInfoBean
 * below. Anything that needs Java serialization has to take those nested objects rather than this
 * whole result.
 */
public class VipOrderDetailResult {

    private String id;
    private String aid;
    private String member_id;
    /**
     * This is a boxed Integer, so it is null when unset, and unboxing it, as in int n = getNum(),
     * throws NullPointerException.
     */
    private Integer num;
    /**
     * All money amounts here (actual_price, pay_price, coupon_money) are kept as text. Any sum or
     * comparison needs parsing first, and a non-numeric value makes that parse fail.
     */
    private String actual_price;
    private String order_title;
    private String order_desc;
    private String order_sn;
    /**
     * order_type and delivery_status are Integers while order_status is a String. The text field
     * order_status_str is set on its own, and nothing in this class keeps it in step with
     * order_status.
     */
    private Integer order_type;
    private String order_status;
    private String order_status_str;
    private Integer delivery_status;
    /**
     * The outer timestamps (finish_time, send_time, created_at, updated_at, payment_time) are
     * Strings, while MemberCardInfoBean keeps its start and end times as Integers. The two kinds
     * need separate handling when compared or formatted.
     */
    private String finish_time;
    private String send_time;
    private String pay_price;
    private String coupon_money;
    private String coupon_id;
    private String card_id;
    private String card_type;
    private String created_at;
    private String updated_at;
    private String payment_time;
    /**
     * The class never creates these three nested objects itself. Each stays null unless its setter
     * assigns one.
     */
    private ReceiveInfoBean receive_info;
    private DeliveryLogBean delivery_log;
    private MemberCardInfoBean member_card_info;

    public String getId() {
        return id;
    }

    public String getAid() {
        return aid;
    }

    public String getMember_id() {
        return member_id;
    }

    public Integer getNum() {
        return num;
    }

    public String getActual_price() {
        return actual_price;
    }

    public String getOrder_title() {
        return order_title;
    }

    public String getOrder_desc() {
        return order_desc;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public Integer getOrder_type() {
        return order_type;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_status_str() {
        return order_status_str;
    }

    public Integer getDelivery_status() {
        return delivery_status;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public String getSend_time() {
        return send_time;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public ReceiveInfoBean getReceive_info() {
        return receive_info;
    }

    public DeliveryLogBean getDelivery_log() {
        return delivery_log;
    }

    public MemberCardInfoBean getMember_card_info() {
        return member_card_info;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setActual_price(String actual_price) {
        this.actual_price = actual_price;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    public void setOrder_desc(String order_desc) {
        this.order_desc = order_desc;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_type(Integer order_type) {
        this.order_type = order_type;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_str(String order_status_str) {
        this.order_status_str = order_status_str;
    }

    public void setDelivery_status(Integer delivery_status) {
        this.delivery_status = delivery_status;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setReceive_info(ReceiveInfoBean receive_info) {
        this.receive_info = receive_info;
    }

    public void setDelivery_log(DeliveryLogBean delivery_log) {
        this.delivery_log = delivery_log;
    }

    public void setMember_card_info(MemberCardInfoBean member_card_info) {
        this.member_card_info = member_card_info;
    }

    /**
     * Because it is static nested, it carries no reference to an outer VipOrderDetailResult and
     * can be built and passed on its own. All its fields are Strings or Integers, so Java
     * serialization of it succeeds.
     */
    public static class ReceiveInfoBean implements Serializable {

        private Integer aid;
        private String consignee;
        private String contact_mobile;
        /**
         * province, city and area are Integer values stored beside the text full_address and
         * detailed_address. Nothing here derives one from the other or keeps them consistent.
         */
        private Integer province;
        private Integer city;
        private Integer area;
        private String full_address;
        private String detailed_address;
        /**
         * These are boxed flags. A check like getIs_default() == 1 unboxes the value and throws
         * NullPointerException when it was never set.
         */
        private Integer is_default;
        private Integer status;

        public Integer getAid() {
            return aid;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public Integer getProvince() {
            return province;
        }

        public Integer getCity() {
            return city;
        }

        public Integer getArea() {
            return area;
        }

        public String getFull_address() {
            return full_address;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public Integer getIs_default() {
            return is_default;
        }

        public Integer getStatus() {
            return status;
        }

        public void setAid(Integer aid) {
            this.aid = aid;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setContact_mobile(String contact_mobile) {
            this.contact_mobile = contact_mobile;
        }

        public void setProvince(Integer province) {
            this.province = province;
        }

        public void setCity(Integer city) {
            this.city = city;
        }

        public void setArea(Integer area) {
            this.area = area;
        }

        public void setFull_address(String full_address) {
            this.full_address = full_address;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public void setIs_default(Integer is_default) {
            this.is_default = is_default;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    /**
     * Unlike the other two nested types, it does not implement Serializable, so it cannot go
     * through Java serialization on its own.
     */
    public static class DeliveryLogBean {

        private String id;
        private String order_sn;
        private String express_com;
        private String express_sn;
        private String remarks;

        public String getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getExpress_com() {
            return express_com;
        }

        public String getExpress_sn() {
            return express_sn;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setExpress_com(String express_com) {
            this.express_com = express_com;
        }

        public void setExpress_sn(String express_sn) {
            this.express_sn = express_sn;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }

    /**
     * Its course_auth list is serialized along with it. Writing it out therefore succeeds only
     * when the list object passed to setCourse_auth is itself serializable.
     */
    public static class MemberCardInfoBean implements Serializable{

        private String order_id;
        private String card_name;
        /**
         * These times are Integers, not Strings as in the outer class. When unset they are null,
         * and unboxing them throws NullPointerException.
         */
        private Integer start_time;
        private Integer end_time;
        private List<String> course_auth;

        public String getOrder_id() {
            return order_id;
        }

        public String getCard_name() {
            return card_name;
        }

        public Integer getStart_time() {
            return start_time;
        }

        public Integer getEnd_time() {
            return end_time;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * bean. It is null until setCourse_auth runs.
         */
        public List<String> getCourse_auth() {
            return course_auth;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public void setStart_time(Integer start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(Integer end_time) {
            this.end_time = end_time;
        }

        public void setCourse_auth(List<String> course_auth) {
            this.course_auth = course_auth;
        }
    }

    /**
     * This accessor sits after the nested classes but reads the outer order's payment_time, a
     * String like the other outer timestamps.
     */
    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }
}
