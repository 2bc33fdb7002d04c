/*
 * Holds one goods summary item for the points mall grid as eight string fields with plain
 * accessors and no conversion. When a grid item is tapped, PointsMallActivity reads its id to open
 * the detail screen and its title for the analytics event.
 */
package com.solsarix.yanjie.ui.mine.pointsmall.bean;

/**
 * Not Parcelable, unlike GoodsDetailResult; price, inventory and sales are strings that any
 * arithmetic must parse first.
 */
public class GoodsListResult {

    private String title;
    private String faceimg;
    private String introduce;
    private String inventory;
    private String sales;
    private String price;
    private String history_price;
    /**
     * Passed to GoodsDetailActivity.startGoodsDetail when the item is tapped, so it must identify
     * the goods on the detail request.
     */
    private String id;

    public String getFaceimg() {
        return faceimg;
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

    public String getTitle() {
        return title;
    }

    public void setFaceimg(String faceimg) {
        this.faceimg = faceimg;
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

    public void setTitle(String title) {
        this.title = title;
    }
}
