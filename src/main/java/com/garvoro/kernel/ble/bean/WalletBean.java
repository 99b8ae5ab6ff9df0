/*
 * Mutable holder of fifteen per-source booleans, each with its own getter and setter that read or
 * write only that field. Only other starts true, so a new instance has every named source off. The
 * set overlaps NotificationSwitchBean's but is not the same: it has meituan and lacks call, sms,
 * dingding, weibo, skype, kakaoTalk and zalo. A field-by-field copy between the two therefore
 * covers only the shared names.
 */
package com.garvoro.kernel.ble.bean;

public class WalletBean {

    private boolean wechat = false;
    private boolean qq = false;
    private boolean alipay = false;
    private boolean meituan = false;
    private boolean twitter = false;
    private boolean facebook = false;
    private boolean whatsApp = false;
    private boolean line = false;
    private boolean tim = false;
    private boolean snapchat = false;
    private boolean viber = false;
    private boolean payPal = false;
    private boolean instagram = false;
    private boolean linkedIn = false;
    private boolean other = true;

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

    public boolean isPayPal() {
        return payPal;
    }

    /**
     * As in NotificationSwitchBean, the lowercase paypal parameter is assigned to the payPal field
     * via this, so isPayPal returns it.
     */
    public void setPayPal(boolean paypal) {
        this.payPal = paypal;
    }

    public boolean isOther() {
        return other;
    }

    /**
     * other is the only flag that starts true. With only the implicit constructor, callers that
     * want it off must call this setter after construction.
     */
    public void setOther(boolean other) {
        this.other = other;
    }
}
