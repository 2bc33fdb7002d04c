/*
 * Holds the user's current membership card: its name, cover picture value, list of card rights and
 * two expiry times kept as text.
 */
package com.solsarix.yanjie.ui.mine.order.entity;

import java.util.List;

/**
 * Unlike OrderVipListResult it does not implement Serializable, so it cannot be put into an Intent
 * as a Serializable extra as it stands.
 */
public class UserCurrentVipCardInfo {

   private String card_name;
   /**
    * Null until set; callers iterating the rights must check for null first.
    */
   private List<CardRightListBean> card_right;
   private String cover_pic;
   /**
    * current_card_expire_time and member_expire_time are separate Strings; nothing here compares
    * or parses them.
    */
   private String current_card_expire_time;
   private String member_expire_time;

   public String getCard_name() {
      return card_name;
   }

   public List<CardRightListBean> getCard_right() {
      return card_right;
   }

   public String getCover_pic() {
      return cover_pic;
   }

   public String getCurrent_card_expire_time() {
      return current_card_expire_time;
   }

   public String getMember_expire_time() {
      return member_expire_time;
   }

   public void setCard_name(String card_name) {
      this.card_name = card_name;
   }

   public void setCard_right(List<CardRightListBean> card_right) {
      this.card_right = card_right;
   }

   public void setCover_pic(String cover_pic) {
      this.cover_pic = cover_pic;
   }

   public void setCurrent_card_expire_time(String current_card_expire_time) {
      this.current_card_expire_time = current_card_expire_time;
   }

   public void setMember_expire_time(String member_expire_time) {
      this.member_expire_time = member_expire_time;
   }
}
