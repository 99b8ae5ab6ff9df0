/*
 * Mutable holder of per-source notification switches, one boolean per named source plus a
 * catch-all other flag. Each flag has its own getter and setter that touch only that field, so the
 * flags are independent and no method reads them together. Only call and other start true, so a
 * new instance enables just those two. The accessor order differs from the field order, and
 * nothing here assigns a position or bit to any flag, so adding a switch means adding a field with
 * its own pair and default.
 */
package com.garvoro.kernel.ble.bean;

public class NotificationSwitchBean {
    private boolean call = true;
    private boolean sms = false;
    private boolean wechat = false;
    private boolean qq = false;
    private boolean dingding = false;
    private boolean weibo = false;
    private boolean alipay = false;
    private boolean whatsApp = false;
    private boolean twitter = false;
    private boolean facebook = false;
    private boolean line = false;
    private boolean tim = false;
    private boolean snapchat = false;
    private boolean viber = false;
    private boolean payPal = false;
    private boolean instagram = false;
    private boolean linkedIn = false;
    private boolean skype = false;
    private boolean kakaoTalk = false;
    private boolean zalo = false;
    /**
     * Like call, other starts true. The class has only the implicit no-argument constructor, so
     * changing either default means calling its setter after creation.
     */
    private boolean other = true;

    /**
     * Boolean getters use the is prefix, the JavaBeans convention for boolean properties, so this
     * field is exposed as property call.
     */
    public boolean isCall() {
        return call;
    }

    public void setCall(boolean call) {
        this.call = call;
    }

    public boolean isSms() {
        return sms;
    }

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
     * The parameter is spelled paypal while the field is payPal. The assignment still targets the
     * field through this, and isPayPal reads that same field.
     */
    public void setPayPal(boolean paypal) {
        this.payPal = paypal;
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

    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }
}
