/*
 * Holds a parcel tracking result: carrier, tracking number, an overall status string, summary
 * flags, and the list of trace entries that ExpressInfoAdapter displays row by row. It only stores
 * values; no method checks or converts them.
 */
package com.solsarix.yanjie.ui.mine.order.entity;

import java.util.List;

public class ExpressInfoResult {

   /**
    * These summary flags are separate from status; nothing here keeps the two consistent.
    */
   private AbstractStatusBean abstract_status;
   private String express_com;
   private String express_sn;
   /**
    * Entries keep the order they were set in; nothing here sorts them by datetime.
    */
   private List<ListBean> list;
   private String status;

   public AbstractStatusBean getAbstract_status() {
      return abstract_status;
   }

   public String getExpress_com() {
      return express_com;
   }

   public String getExpress_sn() {
      return express_sn;
   }

   public List<ListBean> getList() {
      return list;
   }

   public String getStatus() {
      return status;
   }

   public void setAbstract_status(AbstractStatusBean abstract_status) {
      this.abstract_status = abstract_status;
   }

   public void setExpress_com(String express_com) {
      this.express_com = express_com;
   }

   public void setExpress_sn(String express_sn) {
      this.express_sn = express_sn;
   }

   public void setList(List<ListBean> list) {
      this.list = list;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * Each flag is a Boolean wrapper, so an absent value stays null and unboxing it into a boolean
    * throws NullPointerException; Boolean.TRUE.equals(...) reads null as false.
    */
   public static class AbstractStatusBean {

      private Boolean has_active;
      private Boolean has_ended;
      private Boolean has_returned;
      private Boolean has_signed;
      private Boolean has_troubled;

      public Boolean isHas_active() {
         return has_active;
      }

      public Boolean isHas_ended() {
         return has_ended;
      }

      public Boolean isHas_returned() {
         return has_returned;
      }

      public Boolean isHas_signed() {
         return has_signed;
      }

      public Boolean isHas_troubled() {
         return has_troubled;
      }

      public void setHas_active(Boolean has_active) {
         this.has_active = has_active;
      }

      public void setHas_ended(Boolean has_ended) {
         this.has_ended = has_ended;
      }

      public void setHas_returned(Boolean has_returned) {
         this.has_returned = has_returned;
      }

      public void setHas_signed(Boolean has_signed) {
         this.has_signed = has_signed;
      }

      public void setHas_troubled(Boolean has_troubled) {
         this.has_troubled = has_troubled;
      }
   }

   /**
    * One trace step: ExpressInfoAdapter writes remark to tv_remark and datetime to tv_time, both
    * as plain text without parsing.
    */
   public static class ListBean {

      private String datetime;
      private String remark;

      public String getDatetime() {
         return datetime;
      }

      public String getRemark() {
         return remark;
      }

      public void setDatetime(String datetime) {
         this.datetime = datetime;
      }

      public void setRemark(String remark) {
         this.remark = remark;
      }
   }
}
