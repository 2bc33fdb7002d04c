/*
 * Module query codes; getValue returns each constant's string, which equals its name.
 */
package com.solsarix.yanjie.ui.home.entity;

public enum ModuleParamsType {
    HOT("HOT"),//热门
    FREE("FREE"),//免费
    VIP_HOT("VIP_HOT");//VIP热门

    private final String type;

    ModuleParamsType(String type){
        this.type = type;
    }
    public String getValue() {
        return type;
    }
}
