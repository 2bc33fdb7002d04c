/*
 * Holds one goods detail record, with prices, stock and sales kept as strings, plus a list of
 * pictures, and makes it and its nested GoodsPicsBean Parcelable. The Parcel constructor and
 * writeToParcel handle the fifteen string fields in the same order, from title to id. goods_pics
 * is not part of the parcel, so an instance rebuilt from a Parcel has a null picture list until
 * setGoods_pics is called. GoodsPicsBean pairs a sort string with a picture string and parcels
 * both in that order.
 */
package com.solsarix.yanjie.ui.mine.pointsmall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsDetailResult implements Parcelable {

    private String title;
    private String faceimg;
    private String introduce;
    private String content;
    /**
     * Inventory, sales, history_price and price are strings, so any comparison or arithmetic needs
     * the caller to parse them and to handle null or non-numeric values.
     */
    private String inventory;
    private String sales;
    private String history_price;
    private String price;
    private String sort;
    private String status;
    private String type;
    private String cate_id;
    private String created_at;
    private String updated_at;
    private String id;
    /**
     * The only non-string field, and the only field that writeToParcel and the Parcel constructor
     * leave out.
     */
    private List<GoodsPicsBean> goods_pics;

    /**
     * Fields are read one by one in writeToParcel's order; an extra or missing read shifts every
     * later value into the wrong field.
     */
    protected GoodsDetailResult(Parcel in) {
        title = in.readString();
        faceimg = in.readString();
        introduce = in.readString();
        content = in.readString();
        inventory = in.readString();
        sales = in.readString();
        history_price = in.readString();
        price = in.readString();
        sort = in.readString();
        status = in.readString();
        type = in.readString();
        cate_id = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        id = in.readString();
    }

    /**
     * Parcelable unmarshalling finds this static CREATOR; newArray returns an array whose entries
     * are all null.
     */
    public static final Creator<GoodsDetailResult> CREATOR = new Creator<GoodsDetailResult>() {
        @Override
        public GoodsDetailResult createFromParcel(Parcel in) {
            return new GoodsDetailResult(in);
        }

        @Override
        public GoodsDetailResult[] newArray(int size) {
            return new GoodsDetailResult[size];
        }
    };

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFaceimg(String faceimg) {
        this.faceimg = faceimg;
    }

    public void setGoods_pics(List<GoodsPicsBean> goods_pics) {
        this.goods_pics = goods_pics;
    }

    public void setHistory_price(String history_price) {
        this.history_price = history_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFaceimg() {
        return faceimg;
    }

    public List<GoodsPicsBean> getGoods_pics() {
        return goods_pics;
    }

    public String getHistory_price() {
        return history_price;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getInventory() {
        return inventory;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order, ending with id, is the layout the Parcel constructor expects.
        dest.writeString(title);
        dest.writeString(faceimg);
        dest.writeString(introduce);
        dest.writeString(content);
        dest.writeString(inventory);
        dest.writeString(sales);
        dest.writeString(history_price);
        dest.writeString(price);
        dest.writeString(sort);
        dest.writeString(status);
        dest.writeString(type);
        dest.writeString(cate_id);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeString(id);
    }

    /**
     * Its own Parcel constructor and writeToParcel both handle sort before pic.
     */
    public static class GoodsPicsBean implements Parcelable {

        private String sort;
        private String pic;

        protected GoodsPicsBean(Parcel in) {
            sort = in.readString();
            pic = in.readString();
        }

        /**
         * Needed so a GoodsPicsBean can be unmarshalled from a Parcel; newArray returns an array
         * of nulls.
         */
        public static final Creator<GoodsPicsBean> CREATOR = new Creator<GoodsPicsBean>() {
            @Override
            public GoodsPicsBean createFromParcel(Parcel in) {
                return new GoodsPicsBean(in);
            }

            @Override
            public GoodsPicsBean[] newArray(int size) {
                return new GoodsPicsBean[size];
            }
        };

        public String getPic() {
            return pic;
        }

        public String getSort() {
            return sort;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as sort then pic, matching the read order in the Parcel constructor.
            dest.writeString(sort);
            dest.writeString(pic);
        }
    }
}
