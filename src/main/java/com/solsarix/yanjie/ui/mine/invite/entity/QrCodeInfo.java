/*
 * Holds a QR code payload string and a URL; InviteFragment decodes the payload into an image and
 * passes it to the share dialog.
 */
package com.solsarix.yanjie.ui.mine.invite.entity;

public class QrCodeInfo {

    private String qrcode;
    private String url;

    public String getQrcode() {
        return qrcode;
    }

    public String getUrl() {
        return url;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
