/*
 * Plain data holder for one research category entry: category name, picture URL, a string id and
 * the integer fields fid, level and weight, each with a getter and setter. Extending
 * BaseClassEntity lets it sit in the shared course item list that the list fragments and adapters
 * use.
 */
package com.solsarix.yanjie.ui.classes.entity;

public class ResearchSortListResult extends BaseClassEntity{
    private String cate_name;
    private int fid;
    /**
     * The id is a String, while fid, level and weight are ints that stay 0 when never set.
     */
    private String id;
    private int level;
    private String pic_url;
    private int weight;

    public String getCate_name() {
        return cate_name;
    }

    public int getFid() {
        return fid;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getPic_url() {
        return pic_url;
    }

    public int getWeight() {
        return weight;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
