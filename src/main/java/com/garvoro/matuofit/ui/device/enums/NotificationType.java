package com.garvoro.matuofit.ui.device.enums;

/**
 * OTHER stays last at ordinal 20; constants added before it shift that value.
 */
public enum NotificationType {
    CALL,//来电
    SMS,//短信
    WECHAT,//微信
    QQ,//qq
    DINGDING,//钉钉
    WEIBO,//微博
    ALIPAY,//支付宝
    WHATS_APP,//Whatsapp
    TWITTER,//Twitter
    FACEBOOK,//facebook
    LINE,//Line
    TIM,//tim
    SNAPCHAT,//Snapchat
    VIBER,//Viber
    PAY_PAL,//PayPal
    INSTAGRAM,//Instagram
    LINKED_IN,//Linked in
    SKYPE,//Skype
    KAKAO_TALK,//KakaoTalk
    ZALO,//Zalo
    OTHER//其他
}
