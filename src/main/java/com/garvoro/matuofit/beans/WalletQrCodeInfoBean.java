/*
 * Stores one text per wallet type, and WalletListAdapter reads each one to decide whether that row
 * shows as added. Every field starts as an empty string, so a fresh instance reports every type as
 * not added. Any non-empty text counts as added. The members are plain get and set pairs with no
 * validation.
 */
package com.garvoro.matuofit.beans;

public class WalletQrCodeInfoBean {

    //微信
    private String wechatQrCodeText = "";
    //qq
    private String qqQrCodeText = "";
    //支付宝
    private String alipayQrCodeText = "";
    //美团
    private String meituanQrCodeText = "";
    //Twitter
    private String twitterQrCodeText = "";
    //Facebook
    private String facebookQrCodeText = "";
    //WhatsApp
    private String whatsAppQrCodeText = "";
    //line
    private String lineQrCodeText = "";
    //TiM
    private String timQrCodeText = "";
    //Snapchat
    private String snapchatQrCodeText = "";
    //Viber
    private String viberQrCodeText = "";
    //PayPal
    private String payPalQrCodeText = "";
    //Instagram
    private String instagramQrCodeText = "";
    //LinkedIn
    private String linkedInQrCodeText = "";
    //其他钱包
    private String otherQrCodeText = "";

    /**
     * Each getter returns its field directly, so callers see the empty default until the matching
     * setter runs.
     */
    public String getWechatQrCodeText() {
        return wechatQrCodeText;
    }

    /**
     * Stores the text as given, without trimming, so a value made only of spaces still shows as
     * added.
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
     * Backs the OTHER row, the last branch of WalletListAdapter's type chain.
     */
    public String getOtherQrCodeText() {
        return otherQrCodeText;
    }

    public void setOtherQrCodeText(String otherQrCodeText) {
        this.otherQrCodeText = otherQrCodeText;
    }
}
