package com.solsarix.yanjie.ui.main;

/**
 * Province passed by the map page's JS bridge (gotoProvinceList): its research category id and
 * name.
 */
public class ProviceEntity {
    private String cate_id;
    private String cate_name;

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }
}
