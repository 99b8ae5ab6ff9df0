/*
 * Records, per notification source, whether the app can push a custom alert for it: calls, texts,
 * a list of chat, social and payment apps, and a catch-all for any other text, call or mail alert.
 * There is one boolean field per source, 21 in all, and each starts false, so a new instance
 * reports no support until its setters are called. Each getter returns its own field and each
 * setter overwrites only that field. Nothing is validated, combined or derived, and no state is
 * shared with other classes.
 */
package com.garvoro.matuofit.ble.beans;

/**
 * app是否支持自定义推送
 */

public class NotificationSupportAppBean {
    // 电话
    private boolean callSupported = false;
    // 短信
    private boolean smsSupported = false;
    // 微信
    private boolean wechatSupported = false;
    // QQ
    private boolean qqSupported = false;
    // 钉钉
    private boolean dingdingSupported = false;
    // 微博
    private boolean weiboSupported = false;
    // 支付宝
    private boolean alipaySupported = false;
    // whatsapp
    private boolean whatsAppSupported = false;
    // twitter
    private boolean twitterSupported = false;
    // facebook
    private boolean facebookSupported = false;
    // line
    private boolean lineSupported = false;
    // tim
    private boolean timSupported = false;
    // snapchat
    private boolean snapchatSupported = false;
    // viber
    private boolean viberSupported = false;
    // paypal
    private boolean payPalSupported = false;
    // instagram
    private boolean instagramSupported = false;
    // linkedin
    private boolean linkedInSupported = false;
    // skype
    private boolean skypeSupported = false;
    // kakaoTalk
    private boolean kakaoTalkSupported = false;
    // zalo
    private boolean zaloSupported = false;
    // 其他短信电话邮箱通知
    private boolean otherSupported = false;

    /**
     * Reads the call flag; it stays false unless setCallSupported(true) has run, because no
     * constructor or other method sets it.
     */
    public boolean isCallSupported() {
        return callSupported;
    }

    /**
     * Stores the given value as is; a second call simply replaces the first, and no other flag
     * changes.
     */
    public void setCallSupported(boolean callSupported) {
        this.callSupported = callSupported;
    }

    /**
     * Same pattern as the call pair: a plain read of one field whose default is false.
     */
    public boolean isSmsSupported() {
        return smsSupported;
    }

    public void setSmsSupported(boolean smsSupported) {
        this.smsSupported = smsSupported;
    }

    public boolean isWechatSupported() {
        return wechatSupported;
    }

    public void setWechatSupported(boolean wechatSupported) {
        this.wechatSupported = wechatSupported;
    }

    public boolean isQqSupported() {
        return qqSupported;
    }

    public void setQqSupported(boolean qqSupported) {
        this.qqSupported = qqSupported;
    }

    public boolean isDingdingSupported() {
        return dingdingSupported;
    }

    public void setDingdingSupported(boolean dingdingSupported) {
        this.dingdingSupported = dingdingSupported;
    }

    public boolean isWeiboSupported() {
        return weiboSupported;
    }

    public void setWeiboSupported(boolean weiboSupported) {
        this.weiboSupported = weiboSupported;
    }

    public boolean isAlipaySupported() {
        return alipaySupported;
    }

    public void setAlipaySupported(boolean alipaySupported) {
        this.alipaySupported = alipaySupported;
    }

    /**
     * From this pair on, the accessors no longer follow the order in which the fields are
     * declared, so match each accessor to its field by name rather than by position.
     */
    public boolean isTwitterSupported() {
        return twitterSupported;
    }

    public void setTwitterSupported(boolean twitterSupported) {
        this.twitterSupported = twitterSupported;
    }

    public boolean isFacebookSupported() {
        return facebookSupported;
    }

    public void setFacebookSupported(boolean facebookSupported) {
        this.facebookSupported = facebookSupported;
    }

    public boolean isWhatsAppSupported() {
        return whatsAppSupported;
    }

    public void setWhatsAppSupported(boolean whatsAppSupported) {
        this.whatsAppSupported = whatsAppSupported;
    }

    public boolean isLineSupported() {
        return lineSupported;
    }

    public void setLineSupported(boolean lineSupported) {
        this.lineSupported = lineSupported;
    }

    public boolean isTimSupported() {
        return timSupported;
    }

    public void setTimSupported(boolean timSupported) {
        this.timSupported = timSupported;
    }

    public boolean isSnapchatSupported() {
        return snapchatSupported;
    }

    public void setSnapchatSupported(boolean snapchatSupported) {
        this.snapchatSupported = snapchatSupported;
    }

    public boolean isViberSupported() {
        return viberSupported;
    }

    public void setViberSupported(boolean viberSupported) {
        this.viberSupported = viberSupported;
    }

    public boolean isInstagramSupported() {
        return instagramSupported;
    }

    public void setInstagramSupported(boolean instagramSupported) {
        this.instagramSupported = instagramSupported;
    }

    public boolean isLinkedInSupported() {
        return linkedInSupported;
    }

    public void setLinkedInSupported(boolean linkedInSupported) {
        this.linkedInSupported = linkedInSupported;
    }

    public boolean isPayPalSupported() {
        return payPalSupported;
    }

    public void setPayPalSupported(boolean payPalSupported) {
        this.payPalSupported = payPalSupported;
    }

    public boolean isSkypeSupported() {
        return skypeSupported;
    }

    public void setSkypeSupported(boolean skypeSupported) {
        this.skypeSupported = skypeSupported;
    }

    public boolean isKakaoTalkSupported() {
        return kakaoTalkSupported;
    }

    /**
     * The remaining source pairs follow the same plain read and write, each with a false default.
     */
    public void setKakaoTalkSupported(boolean kakaoTalkSupported) {
        this.kakaoTalkSupported = kakaoTalkSupported;
    }

    public boolean isZaloSupported() {
        return zaloSupported;
    }

    public void setZaloSupported(boolean zaloSupported) {
        this.zaloSupported = zaloSupported;
    }

    /**
     * The catch-all flag defaults to false here, whereas the matching 'other' flag in
     * NotificationSwitchBean starts true. A fresh pair of objects therefore has that source
     * switched on but not marked as supported.
     */
    public boolean isOtherSupported() {
        return otherSupported;
    }

    /**
     * Like the other setters, accepts either value without checking whether any other flag is set.
     */
    public void setOtherSupported(boolean otherSupported) {
        this.otherSupported = otherSupported;
    }
}
