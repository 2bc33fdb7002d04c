/*
 * Carries one button entry as plain data: an int id and seven String fields with matching getters
 * and setters, and no logic beyond storing them. Strings stay null and id stays 0 until set.
 */
package com.solsarix.yanjie.ui.home.entity;

public class Btn {
    private String button_icon;
    private String button_parameter;
    private String button_title;
    /**
     * button_type and button_type_str are independent String fields; setting one does not update
     * the other.
     */
    private String button_type;
    private String button_type_str;
    private int id;
    /**
     * layout and model_type_str share names and types with the fields in Banner, but the two
     * classes share no code.
     */
    private String layout;
    private String model_type_str;

    public String getButton_icon() {
        return button_icon;
    }

    public String getButton_parameter() {
        return button_parameter;
    }

    public String getButton_title() {
        return button_title;
    }

    public String getButton_type() {
        return button_type;
    }

    public String getButton_type_str() {
        return button_type_str;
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

    public void setButton_icon(String button_icon) {
        this.button_icon = button_icon;
    }

    public void setButton_parameter(String button_parameter) {
        this.button_parameter = button_parameter;
    }

    public void setButton_title(String button_title) {
        this.button_title = button_title;
    }

    public void setButton_type(String button_type) {
        this.button_type = button_type;
    }

    public void setButton_type_str(String button_type_str) {
        this.button_type_str = button_type_str;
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
}
