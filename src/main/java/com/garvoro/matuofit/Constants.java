package com.garvoro.matuofit;

/**
 * Constants used in the application.
 */
public class Constants{

    //腾讯bugly的key
    public static final String buglyKey = "YOUR_BUGLY_APP_ID";
    // 消息通知开关状态
    public static final String DEVICE_FUN_NEED_PERMISSION = "device_fun_need_permission";


    //同步天气数据开关
    public static final String SYNC_WEATHER = "sync_weather";

    // 用户同步信息到设备表达
    public static final String EVENT_SYNC_USER_INFO_TO_DEVICE = "event_sync_user_info_to_device";

    // 同步设备通讯录
    public static final String EVENT_SYNC_CONTACTS = "event_sync_contact";

    // 工信部ICP备案证件查询链接
    public static final String IPC_FILINGS = "https://beian.miit.gov.cn/";

    // 隐私政策中文
    public static final String PRIVACY_POLICY_ZH = "https://files.vendor.example/open/PrivacyPolicy_zh.html";
    // 隐私政策英文
    public static final String PRIVACY_POLICY_EN = "https://files.vendor.example/open/PrivacyPolicy_en.html";
    // 用户协议中文
    public static final String USER_AGREEMENT_ZH = "https://files.vendor.example/open/UserAgreement_zh.html";
    // 用户协议英文
    public static final String USER_AGREEMENT_EN = "https://files.vendor.example/open/UserAgreement_en.html";
    // 注意事项中文
    public static final String CONSERVATION_GUIDELINES_ZH = "https://files.vendor.example/open/Conservation guidelines_zh.html";
    // 注意事项英文
    public static final String CONSERVATION_GUIDELINES_EN = "https://files.vendor.example/open/Conservation guidelines_en.html";

    // 小米手机管理说明（中文）
    public static final String XIAOMI_MIUI_ZH = "https://files.vendor.example/open/Xiaomi MIUI_zh.html";
    // 小米手机管理说明（英文）
    public static final String XIAOMI_MIUI_EN = "https://files.vendor.example/open/Xiaomi MIUI_en.html";
    // Vivo手机管理说明（中文）
    public static final String VIVO_FUNTOUCH_OS_ZH = "https://files.vendor.example/open/Vivo Funtouch OS_zh.html";
    // Vivo手机管理说明（英文）
    public static final String VIVO_FUNTOUCH_OS_EN = "https://files.vendor.example/open/Vivo Funtouch OS_en.html";
    // Oppo手机管理说明（中文）
    public static final String OPPO_COLOR_OS_ZH = "https://files.vendor.example/open/OPPO ColorOS_zh.html";
    // Oppo手机管理说明（英文）
    public static final String OPPO_COLOR_OS_EN = "https://files.vendor.example/open/OPPO ColorOS_en.html";
    // Huawei手机管理说明（中文）
    public static final String HUAWEI_EMUI_ZH = "https://files.vendor.example/open/Huawei EMUI_zh.html";
    // Huawei手机管理说明（英文）
    public static final String HUAWEI_EMUI_EN = "https://files.vendor.example/open/Huawei EMUI_en.html";
    // Samsung手机管理说明（中文）
    public static final String SAMSUNG_ONE_UI_ZH = "https://files.vendor.example/open/Sumsung One UI_zh.html";
    // Samsung手机管理说明（英文）
    public static final String SAMSUNG_ONE_UI_EN = "https://files.vendor.example/open/Sumsung One UI_en.html";
    // 其他手机管理说明（中文）
    public static final String OTHER_MOBILE_PHONES_ZH = "https://files.vendor.example/open/Other phones_zh.html";
    // 其他手机管理说明（英文）
    public static final String OTHER_MOBILE_PHONES_EN = "https://files.vendor.example/open/Other phones_en.html";

    //Google地图
    public static final int GoogleMaps = 0;
    //高德地图
    public static final int GaoDeMaps = 1;

}
