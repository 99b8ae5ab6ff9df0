package com.garvoro.matuofit.ui.device.enums;

/**
 * Names overlap NotificationType, but ordinals differ: WECHAT is 0 here and 2 there.
 */
public enum WalletType {
    WECHAT,//微信
    QQ,//qq
    ALIPAY,//支付宝
    MEITUAN,//美团
    TWITTER,//Twitter
    FACEBOOK,//facebook
    WHATS_APP,//Whatsapp
    LINE,//Line
    TIM,//tim
    SNAPCHAT,//Snapchat
    VIBER,//Viber
    PAY_PAL,//PayPal
    INSTAGRAM,//Instagram
    LINKED_IN,//Linked in
    OTHER//其他
}
