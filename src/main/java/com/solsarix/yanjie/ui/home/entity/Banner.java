/*
 * Carries one banner entry as plain data: an int id and nine String fields, each read and written
 * only through its own getter and setter, with no validation or conversion. Every String field
 * stays null and id stays 0 until its setter is called, so code reading a fresh instance must
 * handle null.
 */
package com.solsarix.yanjie.ui.home.entity;

public class Banner {
    /**
     * aid is a String while id is an int; they are separate fields and nothing here links them.
     */
    private String aid;
    private int id;
    private String layout;
    private String model_type_str;
    private String rotation_content;
    private String rotation_parameter;
    private String rotation_pic;
    /**
     * rotation_sort is held as text, so comparing two values as Strings puts "10" before "9";
     * numeric ordering needs a parse first.
     */
    private String rotation_sort;
    private String rotation_title;
    private String rotation_type;

    public String getAid() {
        return aid;
    }

    public int getId() {
        return id;
    }

    public String getLayout() {
        return layout;
    }

    public String getModel_type_str() {
        return model_type_str;
    }

    public String getRotation_content() {
        return rotation_content;
    }

    public String getRotation_parameter() {
        return rotation_parameter;
    }

    public String getRotation_pic() {
        return rotation_pic;
    }

    public String getRotation_sort() {
        return rotation_sort;
    }

    public String getRotation_title() {
        return rotation_title;
    }

    public String getRotation_type() {
        return rotation_type;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setModel_type_str(String model_type_str) {
        this.model_type_str = model_type_str;
    }

    public void setRotation_content(String rotation_content) {
        this.rotation_content = rotation_content;
    }

    public void setRotation_parameter(String rotation_parameter) {
        this.rotation_parameter = rotation_parameter;
    }

    public void setRotation_pic(String rotation_pic) {
        this.rotation_pic = rotation_pic;
    }

    public void setRotation_sort(String rotation_sort) {
        this.rotation_sort = rotation_sort;
    }

    public void setRotation_title(String rotation_title) {
        this.rotation_title = rotation_title;
    }

    public void setRotation_type(String rotation_type) {
        this.rotation_type = rotation_type;
    }
}
