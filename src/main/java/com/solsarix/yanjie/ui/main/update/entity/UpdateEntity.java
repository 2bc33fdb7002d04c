/*
 * Holds the app-update record returned by the upgrade request, with one field per key of the
 * reply, and decides whether it is newer than the installed build. hasUpdate removes the dots from
 * both the record's version_code and the fixed string "2.4.3" and compares the two as whole
 * numbers. MainViewModel publishes this record through its update LiveData.
 */
package com.solsarix.yanjie.ui.main.update.entity;

import java.io.Serializable;

public class UpdateEntity implements Serializable  {

    private String version_code;
    private int version_num;
    private String upgrade_content;
    private String android_url;
    private String ios_url;
    private int status;
    private int is_audit;
    private int is_upgrade;
    private String created_at;
    private String updated_at;

    public String getVersion_code() {
        return version_code;
    }

    /**
     * The numeric fields are stored as int but exposed as Integer. The matching setters unbox
     * their argument, so passing null to any of them throws NullPointerException.
     */
    public Integer getVersion_num() {
        return version_num;
    }

    public String getUpgrade_content() {
        return upgrade_content;
    }

    public String getAndroid_url() {
        return android_url;
    }

    public String getIos_url() {
        return ios_url;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getIs_audit() {
        return is_audit;
    }

    public Integer getIs_upgrade() {
        return is_upgrade;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public void setVersion_num(Integer version_num) {
        this.version_num = version_num;
    }

    public void setUpgrade_content(String upgrade_content) {
        this.upgrade_content = upgrade_content;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }

    public void setIos_url(String ios_url) {
        this.ios_url = ios_url;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setIs_audit(Integer is_audit) {
        this.is_audit = is_audit;
    }

    public void setIs_upgrade(Integer is_upgrade) {
        this.is_upgrade = is_upgrade;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Example: version_code "2.5.0" becomes 250, which is greater than 243, so the result is true;
     * "2.4.3" gives 243 and returns false. A null version_code, or text that is not all digits
     * once the dots are removed, throws inside the try and yields false, so a malformed record
     * never reports an update.
     */
    public boolean hasUpdate() {
        try {
            int currentVersion=Integer.parseInt("2.4.3".replace(".",""));
            int localVersion = Integer.parseInt(getVersion_code().replace(".", ""));
            return localVersion > currentVersion;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
