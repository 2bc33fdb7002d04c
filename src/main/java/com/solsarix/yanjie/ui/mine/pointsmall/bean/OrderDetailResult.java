/*
 * Holds one points-mall order as delivered by the network: PointSmallViewModel receives it
 * unwrapped from loadOrderDetail and as page items from loadOrderList. The outer type carries
 * order, goods, payment, shipping and timing values, mostly as strings. receive_info nests the
 * delivery address in ReceiveInfoBean, order_extend nests extra data in OrderExtendBean and its
 * ContentBean, and delivery_log reuses a bean declared in OrderVipListResult. There is no logic
 * beyond getters and setters: no validation and no defaults, so any field is null when nothing
 * sets it.
 */
package com.solsarix.yanjie.ui.mine.pointsmall.bean;

import com.solsarix.yanjie.ui.mine.order.entity.OrderVipListResult;

/**
 * Field names keep their snake_case spelling, and each getter and setter repeats it, so renaming a
 * field means changing its accessor pair and every caller together.
 */
public class OrderDetailResult {

    /**
     * id is a String here while OrderExtendBean.order_id is an Integer, so matching the two needs
     * a conversion; equals between a String and an Integer is always false.
     */
    private String id;
    private String order_sn;
    /**
     * goods_id is a String here but an Integer in OrderExtendBean, which is the same mismatch as
     * id and order_id.
     */
    private String goods_id;
    private ReceiveInfoBean receive_info;
    /**
     * price is kept as text, so any arithmetic or numeric formatting needs a parse by the caller,
     * and that parse fails on null or non-numeric content.
     */
    private String price;
    private String order_remark;
    /**
     * payment_time, finish_time, created_at and send_time are all raw strings, and no date parsing
     * happens in this class, so their format is whatever the source supplies.
     */
    private String payment_time;
    private String goods_title;
    private String goods_faceimg;
    private String finish_time;
    /**
     * order_status is text while delivery_status is a boxed Integer, so the two are checked
     * differently: string equality for one, numeric comparison after a null check for the other.
     */
    private String order_status;
    private String created_at;
    /**
     * Boxed, so it is null when absent; unboxing it into an int, as in a switch or a comparison
     * with an int literal, throws NullPointerException in that case.
     */
    private Integer delivery_status;
    /**
     * The type is the nested bean from OrderVipListResult, so any change to that class also
     * changes what this field holds.
     */
    private OrderVipListResult.DeliveryLogBean delivery_log;
    private String express_sn;
    private String express_com;
    private String send_time;
    private String remarks;
    /**
     * order_extend may be null, and so may its content; reading the title or text needs a null
     * check at each level of order_extend, then content, then the string.
     */
    private OrderExtendBean order_extend;
    private String goods_introduce;

    public String getGoods_introduce() {
        return goods_introduce;
    }

    public void setGoods_introduce(String goods_introduce) {
        this.goods_introduce = goods_introduce;
    }

    public OrderExtendBean getOrder_extend() {
        return order_extend;
    }

    public void setOrder_extend(OrderExtendBean order_extend) {
        this.order_extend = order_extend;
    }

    public String getExpress_sn() {
        return express_sn;
    }

    public void setExpress_sn(String express_sn) {
        this.express_sn = express_sn;
    }

    public String getExpress_com() {
        return express_com;
    }

    public void setExpress_com(String express_com) {
        this.express_com = express_com;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public Integer getDelivery_status() {
        return delivery_status;
    }

    public void setDelivery_status(Integer delivery_status) {
        this.delivery_status = delivery_status;
    }

    public OrderVipListResult.DeliveryLogBean getDelivery_log() {
        return delivery_log;
    }

    public void setDelivery_log(OrderVipListResult.DeliveryLogBean delivery_log) {
        this.delivery_log = delivery_log;
    }

    public ReceiveInfoBean getReceive_info() {
        return receive_info;
    }

    public void setReceive_info(ReceiveInfoBean receive_info) {
        this.receive_info = receive_info;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getGoods_faceimg() {
        return goods_faceimg;
    }

    public void setGoods_faceimg(String goods_faceimg) {
        this.goods_faceimg = goods_faceimg;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    /**
     * province, city and area are Integer values rather than names, and detailed_address and
     * full_address are separate strings; nothing here builds one from the others.
     */
    public static class ReceiveInfoBean {

        private String aid;
        private String consignee;
        private String contact_mobile;
        /**
         * status and is_default are boxed and may be null, so unboxing a missing value throws
         * NullPointerException.
         */
        private Integer status;
        private Integer is_default;
        private Integer province;
        private Integer city;
        private Integer area;
        private String detailed_address;
        private String full_address;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public void setContact_mobile(String contact_mobile) {
            this.contact_mobile = contact_mobile;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getIs_default() {
            return is_default;
        }

        public void setIs_default(Integer is_default) {
            this.is_default = is_default;
        }

        public Integer getProvince() {
            return province;
        }

        public void setProvince(Integer province) {
            this.province = province;
        }

        public Integer getCity() {
            return city;
        }

        public void setCity(Integer city) {
            this.city = city;
        }

        public Integer getArea() {
            return area;
        }

        public void setArea(Integer area) {
            this.area = area;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public String getFull_address() {
            return full_address;
        }

        public void setFull_address(String full_address) {
            this.full_address = full_address;
        }
    }

    /**
     * order_id and goods_id are Integers here, unlike the String id and goods_id of the outer
     * class.
     */
    public static class OrderExtendBean {

        private Integer order_id;
        private Integer goods_id;
        private String type;
        private ContentBean content;

        public Integer getOrder_id() {
            return order_id;
        }

        public void setOrder_id(Integer order_id) {
            this.order_id = order_id;
        }

        public Integer getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(Integer goods_id) {
            this.goods_id = goods_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * This getContent returns a ContentBean, while ContentBean.getContent returns a String;
         * the same name at two levels is easy to mix up in a chain like
         * getOrder_extend().getContent().getContent().
         */
        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        /**
         * Holds a title and a text body, both plain strings with no formatting or trimming applied
         * here.
         */
        public static class ContentBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
