/*
 * Stores, per source, the text for that source's wallet QR code, one String each for the same 15
 * sources that WalletBean switches on or off. Every field starts as an empty string rather than
 * null, so getters on a fresh instance never return null. Setters store their argument unchanged,
 * with no trimming, length check or null guard, so a null passed in is what the matching getter
 * later returns. Each getter and setter pair touches only one field.
 */
package com.garvoro.matuofit.ble.beans;

/**
 * 钱包QRCode设置
 */

public class WalletQrCodeInfoBean {

    // 微信
    private String wechatQrCodeText = "";
    // QQ
    private String qqQrCodeText = "";
    // 支付宝
    private String alipayQrCodeText = "";
    // 美团外卖
    private String meituanQrCodeText = "";
    // 推特
    private String twitterQrCodeText = "";
    // Facebook
    private String facebookQrCodeText = "";
    // WhatsApp
    private String whatsAppQrCodeText = "";
    // Line
    private String lineQrCodeText = "";
    // TIM
    private String timQrCodeText = "";
    // Snapchat
    private String snapchatQrCodeText = "";
    // Viber
    private String viberQrCodeText = "";
    // PayPal
    private String payPalQrCodeText = "";
    // Instagram
    private String instagramQrCodeText = "";
    // LinkedIn
    private String linkedInQrCodeText = "";
    // 其他
    private String otherQrCodeText = "";

    /**
     * Returns the stored text as is; nothing here reads WalletBean, so the text is kept even while
     * the matching flag is off.
     */
    public String getWechatQrCodeText() {
        return wechatQrCodeText;
    }

    /**
     * Replaces the previous text outright; passing null is accepted and later read back as null.
     */
    public void setWechatQrCodeText(String wechatQrCodeText) {
        this.wechatQrCodeText = wechatQrCodeText;
    }

    public String getQqQrCodeText() {
        return qqQrCodeText;
    }

    public void setQqQrCodeText(String qqQrCodeText) {
        this.qqQrCodeText = qqQrCodeText;
    }

    public String getAlipayQrCodeText() {
        return alipayQrCodeText;
    }

    public void setAlipayQrCodeText(String alipayQrCodeText) {
        this.alipayQrCodeText = alipayQrCodeText;
    }

    public String getMeituanQrCodeText() {
        return meituanQrCodeText;
    }

    public void setMeituanQrCodeText(String meituanQrCodeText) {
        this.meituanQrCodeText = meituanQrCodeText;
    }

    public String getTwitterQrCodeText() {
        return twitterQrCodeText;
    }

    public void setTwitterQrCodeText(String twitterQrCodeText) {
        this.twitterQrCodeText = twitterQrCodeText;
    }

    public String getFacebookQrCodeText() {
        return facebookQrCodeText;
    }

    public void setFacebookQrCodeText(String facebookQrCodeText) {
        this.facebookQrCodeText = facebookQrCodeText;
    }

    public String getWhatsAppQrCodeText() {
        return whatsAppQrCodeText;
    }

    public void setWhatsAppQrCodeText(String whatsAppQrCodeText) {
        this.whatsAppQrCodeText = whatsAppQrCodeText;
    }

    public String getLineQrCodeText() {
        return lineQrCodeText;
    }

    public void setLineQrCodeText(String lineQrCodeText) {
        this.lineQrCodeText = lineQrCodeText;
    }

    /**
     * From this pair on, the accessors are grouped in a different order from the fields, so match
     * them to fields by name.
     */
    public String getInstagramQrCodeText() {
        return instagramQrCodeText;
    }

    public void setInstagramQrCodeText(String instagramQrCodeText) {
        this.instagramQrCodeText = instagramQrCodeText;
    }

    public String getLinkedInQrCodeText() {
        return linkedInQrCodeText;
    }

    public void setLinkedInQrCodeText(String linkedInQrCodeText) {
        this.linkedInQrCodeText = linkedInQrCodeText;
    }

    public String getPayPalQrCodeText() {
        return payPalQrCodeText;
    }

    public void setPayPalQrCodeText(String payPalQrCodeText) {
        this.payPalQrCodeText = payPalQrCodeText;
    }

    public String getSnapchatQrCodeText() {
        return snapchatQrCodeText;
    }

    public void setSnapchatQrCodeText(String snapchatQrCodeText) {
        this.snapchatQrCodeText = snapchatQrCodeText;
    }

    public String getTimQrCodeText() {
        return timQrCodeText;
    }

    public void setTimQrCodeText(String timQrCodeText) {
        this.timQrCodeText = timQrCodeText;
    }

    public String getViberQrCodeText() {
        return viberQrCodeText;
    }

    public void setViberQrCodeText(String viberQrCodeText) {
        this.viberQrCodeText = viberQrCodeText;
    }

    /**
     * The catch-all source also starts as an empty string, although its on/off flag in WalletBean
     * starts true.
     */
    public String getOtherQrCodeText() {
        return otherQrCodeText;
    }

    /**
     * Same plain store as the other setters, with no check on content or length.
     */
    public void setOtherQrCodeText(String otherQrCodeText) {
        this.otherQrCodeText = otherQrCodeText;
    }
}
