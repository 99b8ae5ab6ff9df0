/*
 * Holds one on/off flag per source for the wallet QR-code setting. It covers the same 15 sources
 * whose code text WalletQrCodeInfoBean stores as Strings. Every flag starts false except 'other',
 * which starts true. Each getter and setter reads or writes a single field, with no validation and
 * no link to the matching text field.
 */
package com.garvoro.matuofit.ble.beans;

/**
 * 钱包QRCode设置
 */

public class WalletBean {

    // 微信
    private boolean wechat = false;
    // QQ
    private boolean qq = false;
    // 支付宝
    private boolean alipay = false;
    // 美团外卖
    private boolean meituan = false;
    // 推特
    private boolean twitter = false;
    // Facebook
    private boolean facebook = false;
    // WhatsApp
    private boolean whatsApp = false;
    // Line
    private boolean line = false;
    // TIM
    private boolean tim = false;
    // Snapchat
    private boolean snapchat = false;
    // Viber
    private boolean viber = false;
    // PayPal
    private boolean payPal = false;
    // Instagram
    private boolean instagram = false;
    // LinkedIn
    private boolean linkedIn = false;
    // 其他
    private boolean other = true;

    /**
     * Reads one flag, false by default; turning a flag on here does not check that the matching
     * text in WalletQrCodeInfoBean is set.
     */
    public boolean isWechat() {
        return wechat;
    }

    public void setWechat(boolean wechat) {
        this.wechat = wechat;
    }

    public boolean isQq() {
        return qq;
    }

    public void setQq(boolean qq) {
        this.qq = qq;
    }

    public boolean isAlipay() {
        return alipay;
    }

    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }

    /**
     * Same plain pattern as the other pairs: one field, default false, overwritten as given.
     */
    public boolean isMeituan() {
        return meituan;
    }

    public void setMeituan(boolean meituan) {
        this.meituan = meituan;
    }

    public boolean isTwitter() {
        return twitter;
    }

    public void setTwitter(boolean twitter) {
        this.twitter = twitter;
    }

    public boolean isFacebook() {
        return facebook;
    }

    public void setFacebook(boolean facebook) {
        this.facebook = facebook;
    }

    public boolean isWhatsApp() {
        return whatsApp;
    }

    public void setWhatsApp(boolean whatsApp) {
        this.whatsApp = whatsApp;
    }

    public boolean isLine() {
        return line;
    }

    public void setLine(boolean line) {
        this.line = line;
    }

    public boolean isTim() {
        return tim;
    }

    public void setTim(boolean tim) {
        this.tim = tim;
    }

    public boolean isSnapchat() {
        return snapchat;
    }

    public void setSnapchat(boolean snapchat) {
        this.snapchat = snapchat;
    }

    public boolean isViber() {
        return viber;
    }

    public void setViber(boolean viber) {
        this.viber = viber;
    }

    public boolean isInstagram() {
        return instagram;
    }

    public void setInstagram(boolean instagram) {
        this.instagram = instagram;
    }

    public boolean isLinkedIn() {
        return linkedIn;
    }

    public void setLinkedIn(boolean linkedIn) {
        this.linkedIn = linkedIn;
    }

    /**
     * This pair sits after the last two named sources rather than where its field is declared;
     * match accessors to fields by name.
     */
    public boolean isPayPal() {
        return payPal;
    }

    public void setPayPal(boolean payPal) {
        this.payPal = payPal;
    }

    /**
     * Returns true on a fresh instance, as 'other' is the only flag initialised to true.
     */
    public boolean isOther() {
        return other;
    }

    /**
     * Setting false on a fresh instance leaves all 15 flags off.
     */
    public void setOther(boolean other) {
        this.other = other;
    }
}
