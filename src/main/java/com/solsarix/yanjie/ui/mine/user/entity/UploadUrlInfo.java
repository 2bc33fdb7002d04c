package com.solsarix.yanjie.ui.mine.user.entity;

/**
 * Result of an upload: pic is the URL of the stored picture.
 */
public class UploadUrlInfo {

    private String pic;

    public String getPic() {
        return pic;
    }
}
