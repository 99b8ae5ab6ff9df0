/*
 * Holds an on/off choice, per notification source, of whether that source should raise a
 * notification. It uses the same 21 sources as NotificationSupportAppBean under shorter field
 * names. Every flag starts false except 'other', the catch-all for remaining text, call and mail
 * alerts, which starts true, so a fresh instance has exactly one source switched on. Getters and
 * setters each read or write one field, with no checks and no effect on other flags.
 */
package com.garvoro.matuofit.ble.beans;

/**
 * app是否通知
 */

public class NotificationSwitchBean {
    // 电话
    private boolean call = false;
    // 短信
    private boolean sms = false;
    // 微信
    private boolean wechat = false;
    // QQ
    private boolean qq = false;
    // 钉钉
    private boolean dingding = false;
    // 微博
    private boolean weibo = false;
    // 支付宝
    private boolean alipay = false;
    // whatsapp
    private boolean whatsApp = false;
    // twitter
    private boolean twitter = false;
    // facebook
    private boolean facebook = false;
    // line
    private boolean line = false;
    // tim
    private boolean tim = false;
    // snapchat
    private boolean snapchat = false;
    // viber
    private boolean viber = false;
    // paypal
    private boolean payPal = false;
    // instagram
    private boolean instagram = false;
    // linkedin
    private boolean linkedIn = false;
    // skype
    private boolean skype = false;
    // kakaoTalk
    private boolean kakaoTalk = false;
    // zalo
    private boolean zalo = false;
    // 其他短信电话邮箱通知
    private boolean other = true;

    /**
     * Reads the call switch; it is false until setCall(true) runs, as nothing else writes it.
     */
    public boolean isCall() {
        return call;
    }

    /**
     * Overwrites only this switch and does not consult NotificationSupportAppBean, so a source can
     * be on here while marked unsupported there.
     */
    public void setCall(boolean call) {
        this.call = call;
    }

    public boolean isSms() {
        return sms;
    }

    /**
     * Same plain pattern for texts: one field, default false, no validation.
     */
    public void setSms(boolean sms) {
        this.sms = sms;
    }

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

    public boolean isDingding() {
        return dingding;
    }

    public void setDingding(boolean dingding) {
        this.dingding = dingding;
    }

    public boolean isWeibo() {
        return weibo;
    }

    public void setWeibo(boolean weibo) {
        this.weibo = weibo;
    }

    public boolean isAlipay() {
        return alipay;
    }

    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }

    /**
     * From here on the accessor order departs from the field order, so match accessors to fields
     * by name.
     */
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

    public void setPayPal(boolean payPal) {
        this.payPal = payPal;
    }

    public boolean isSkype() {
        return skype;
    }

    public void setSkype(boolean skype) {
        this.skype = skype;
    }

    public boolean isKakaoTalk() {
        return kakaoTalk;
    }

    public void setKakaoTalk(boolean kakaoTalk) {
        this.kakaoTalk = kakaoTalk;
    }

    public boolean isZalo() {
        return zalo;
    }

    public void setZalo(boolean zalo) {
        this.zalo = zalo;
    }

    /**
     * Returns true on a fresh instance, since 'other' is the only field initialised to true.
     */
    public boolean isOther() {
        return other;
    }

    /**
     * Passing false on a fresh instance leaves every switch off; passing true again restores the
     * default.
     */
    public void setOther(boolean other) {
        this.other = other;
    }
}
