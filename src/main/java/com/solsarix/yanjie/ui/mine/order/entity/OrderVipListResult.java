/*
 * Describes one membership card order as a list item: price and coupon amounts, order and delivery
 * status, timestamps, the card bought, a delivery log and the receiving address. The class and its
 * two nested beans implement Serializable so the whole object can be put into an Intent or Bundle;
 * OrderVipListAdapter reads only order_sn, order_title and num from it. All methods are plain
 * getters and setters that store and return a field without checks.
 */
package com.solsarix.yanjie.ui.mine.order.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field makes copies serialized before the change fail to read back with InvalidClassException.
 */
public class OrderVipListResult implements Serializable {

   /**
    * Amounts are Strings, so arithmetic or comparison needs parsing first; compared as text,
    * "9.00" sorts after "10.00".
    */
   private String actual_price;
   private String aid;
   private String card_id;
   private String card_type;
   private String coupon_id;
   private String coupon_money;
   /**
    * created_at, finish_time, payment_time, send_time and updated_at are kept as text in whatever
    * format is set; no parsing happens here.
    */
   private String created_at;
   private DeliveryLogBean delivery_log;
   /**
    * Integer wrappers here and below may be null; unboxing a missing value into int throws
    * NullPointerException.
    */
   private Integer delivery_status;
   private String finish_time;
   /**
    * id is a String here while DeliveryLogBean.id is an Integer, so the two cannot be compared
    * directly.
    */
   private String id;
   /**
    * Typed by VipOrderDetailResult; when this field is non-null, serializing the order succeeds
    * only if that class is Serializable too, otherwise writeObject throws
    * NotSerializableException.
    */
   private VipOrderDetailResult.MemberCardInfoBean member_card_info;
   private String member_id;
   private Integer num;
   private String order_desc;
   private String order_sn;
   /**
    * order_status and order_status_str are independent fields; setting one never updates the
    * other.
    */
   private String order_status;
   private String order_status_str;
   private String order_title;
   private Integer order_type;
   private String pay_price;
   private String payment_time;
   /**
    * receive_info and delivery_log stay null unless set, so callers reading their fields must
    * check first.
    */
   private ReceiveInfoBean receive_info;
   private String send_time;
   private String updated_at;

   public String getActual_price() {
      return actual_price;
   }

   public String getAid() {
      return aid;
   }

   public String getCard_id() {
      return card_id;
   }

   public String getCard_type() {
      return card_type;
   }

   public String getCoupon_id() {
      return coupon_id;
   }

   public String getCoupon_money() {
      return coupon_money;
   }

   public String getCreated_at() {
      return created_at;
   }

   public DeliveryLogBean getDelivery_log() {
      return delivery_log;
   }

   public Integer getDelivery_status() {
      return delivery_status;
   }

   public String getFinish_time() {
      return finish_time;
   }

   public String getId() {
      return id;
   }

   public VipOrderDetailResult.MemberCardInfoBean getMember_card_info() {
      return member_card_info;
   }

   public String getMember_id() {
      return member_id;
   }

   /**
    * OrderVipListAdapter concatenates this value into text, so null shows up as "null" rather than
    * throwing.
    */
   public Integer getNum() {
      return num;
   }

   public String getOrder_desc() {
      return order_desc;
   }

   public String getOrder_sn() {
      return order_sn;
   }

   public String getOrder_status() {
      return order_status;
   }

   public String getOrder_status_str() {
      return order_status_str;
   }

   public String getOrder_title() {
      return order_title;
   }

   public Integer getOrder_type() {
      return order_type;
   }

   public String getPay_price() {
      return pay_price;
   }

   public String getPayment_time() {
      return payment_time;
   }

   public ReceiveInfoBean getReceive_info() {
      return receive_info;
   }

   public String getSend_time() {
      return send_time;
   }

   public String getUpdated_at() {
      return updated_at;
   }

   public void setActual_price(String actual_price) {
      this.actual_price = actual_price;
   }

   public void setAid(String aid) {
      this.aid = aid;
   }

   public void setCard_id(String card_id) {
      this.card_id = card_id;
   }

   public void setCard_type(String card_type) {
      this.card_type = card_type;
   }

   public void setCoupon_id(String coupon_id) {
      this.coupon_id = coupon_id;
   }

   public void setCoupon_money(String coupon_money) {
      this.coupon_money = coupon_money;
   }

   public void setCreated_at(String created_at) {
      this.created_at = created_at;
   }

   public void setDelivery_log(DeliveryLogBean delivery_log) {
      this.delivery_log = delivery_log;
   }

   public void setDelivery_status(Integer delivery_status) {
      this.delivery_status = delivery_status;
   }

   public void setFinish_time(String finish_time) {
      this.finish_time = finish_time;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setMember_card_info(VipOrderDetailResult.MemberCardInfoBean member_card_info) {
      this.member_card_info = member_card_info;
   }

   public void setMember_id(String member_id) {
      this.member_id = member_id;
   }

   public void setNum(Integer num) {
      this.num = num;
   }

   public void setOrder_desc(String order_desc) {
      this.order_desc = order_desc;
   }

   public void setOrder_sn(String order_sn) {
      this.order_sn = order_sn;
   }

   public void setOrder_status(String order_status) {
      this.order_status = order_status;
   }

   public void setOrder_status_str(String order_status_str) {
      this.order_status_str = order_status_str;
   }

   public void setOrder_title(String order_title) {
      this.order_title = order_title;
   }

   public void setOrder_type(Integer order_type) {
      this.order_type = order_type;
   }

   public void setPay_price(String pay_price) {
      this.pay_price = pay_price;
   }

   public void setPayment_time(String payment_time) {
      this.payment_time = payment_time;
   }

   public void setReceive_info(ReceiveInfoBean receive_info) {
      this.receive_info = receive_info;
   }

   public void setSend_time(String send_time) {
      this.send_time = send_time;
   }

   public void setUpdated_at(String updated_at) {
      this.updated_at = updated_at;
   }

   /**
    * Shipment record with carrier, tracking number and remarks; its own order_sn is not checked
    * against the outer order_sn anywhere here.
    */
   public static class DeliveryLogBean implements Serializable {

      private String express_com;
      private String express_sn;
      private Integer id;
      private String order_sn;
      private String remarks;

      public String getExpress_com() {
         return express_com;
      }

      public String getExpress_sn() {
         return express_sn;
      }

      public Integer getId() {
         return id;
      }

      public String getOrder_sn() {
         return order_sn;
      }

      public String getRemarks() {
         return remarks;
      }

      public void setExpress_com(String express_com) {
         this.express_com = express_com;
      }

      public void setExpress_sn(String express_sn) {
         this.express_sn = express_sn;
      }

      public void setId(Integer id) {
         this.id = id;
      }

      public void setOrder_sn(String order_sn) {
         this.order_sn = order_sn;
      }

      public void setRemarks(String remarks) {
         this.remarks = remarks;
      }
   }

   /**
    * Delivery address: consignee, phone and address text plus Integer province, city and area
    * fields; full_address and detailed_address are stored separately and neither is derived from
    * the other.
    */
   public static class ReceiveInfoBean implements Serializable {

      private String aid;
      private Integer area;
      private Integer city;
      private String consignee;
      private String contact_mobile;
      private String detailed_address;
      private String full_address;
      /**
       * is_default and status are Integers, not booleans; this class gives their values no
       * meaning.
       */
      private Integer is_default;
      private Integer province;
      private Integer status;

      public String getAid() {
         return aid;
      }

      public Integer getArea() {
         return area;
      }

      public Integer getCity() {
         return city;
      }

      public String getConsignee() {
         return consignee;
      }

      public String getContact_mobile() {
         return contact_mobile;
      }

      public String getDetailed_address() {
         return detailed_address;
      }

      public String getFull_address() {
         return full_address;
      }

      public Integer getIs_default() {
         return is_default;
      }

      public Integer getProvince() {
         return province;
      }

      public Integer getStatus() {
         return status;
      }

      public void setAid(String aid) {
         this.aid = aid;
      }

      public void setArea(Integer area) {
         this.area = area;
      }

      public void setCity(Integer city) {
         this.city = city;
      }

      public void setConsignee(String consignee) {
         this.consignee = consignee;
      }

      public void setContact_mobile(String contact_mobile) {
         this.contact_mobile = contact_mobile;
      }

      public void setDetailed_address(String detailed_address) {
         this.detailed_address = detailed_address;
      }

      public void setFull_address(String full_address) {
         this.full_address = full_address;
      }

      public void setIs_default(Integer is_default) {
         this.is_default = is_default;
      }

      public void setProvince(Integer province) {
         this.province = province;
      }

      public void setStatus(Integer status) {
         this.status = status;
      }
   }
}
