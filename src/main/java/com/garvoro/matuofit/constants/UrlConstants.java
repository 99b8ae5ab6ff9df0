/*
 * Keeps the fixed web page addresses the app can open: a filing registry page, the privacy policy
 * and user agreement, and a set of guides for particular phone systems. Apart from IPC_FILINGS,
 * each document comes as a _ZH and _EN pair whose paths differ only in the language suffix, so a
 * caller chooses between the two by language. Adding a document therefore means adding both
 * constants, or one language would have nothing to show.
 */
package com.garvoro.matuofit.constants;

public class UrlConstants {

    /**
     * One address serves every language, unlike each other constant in this class.
     */
    public static final String IPC_FILINGS = "https://beian.miit.gov.cn/";

    public static final String PRIVACY_POLICY_ZH = "https://files.app-vendor.example/open/PrivacyPolicy_zh.html";
    public static final String PRIVACY_POLICY_EN = "https://files.app-vendor.example/open/PrivacyPolicy_en.html";

    public static final String USER_AGREEMENT_ZH = "https://files.app-vendor.example/open/UserAgreement_zh.html";
    public static final String USER_AGREEMENT_EN = "https://files.app-vendor.example/open/UserAgreement_en.html";

    //保护前台正常运行
    public static final String SAMSUNG_ONE_UI_ZH = "https://files.app-vendor.example/open/Sumsung One UI_zh.html";
    public static final String SAMSUNG_ONE_UI_EN = "https://files.app-vendor.example/open/Sumsung One UI_en.html";

    public static final String HUAWEI_EMUI_ZH = "https://files.app-vendor.example/open/Huawei EMUI_zh.html";
    public static final String HUAWEI_EMUI_EN = "https://files.app-vendor.example/open/Huawei EMUI_en.html";

    public static final String XIAOMI_MIUI_ZH = "https://files.app-vendor.example/open/Xiaomi MIUI_zh.html";
    public static final String XIAOMI_MIUI_EN = "https://files.app-vendor.example/open/Xiaomi MIUI_en.html";

    public static final String VIVO_FUNTOUCH_OS_ZH = "https://files.app-vendor.example/open/Vivo Funtouch OS_zh.html";
    public static final String VIVO_FUNTOUCH_OS_EN = "https://files.app-vendor.example/open/Vivo Funtouch OS_en.html";

    public static final String OPPO_COLOR_OS_ZH = "https://files.app-vendor.example/open/OPPO ColorOS_zh.html";
    public static final String OPPO_COLOR_OS_EN = "https://files.app-vendor.example/open/OPPO ColorOS_en.html";

    /**
     * General guide that sits alongside the per-system pages above and keeps the same _ZH/_EN
     * split.
     */
    public static final String CONSERVATION_GUIDELINES_ZH = "https://files.app-vendor.example/open/Conservation guidelines_zh.html";
    public static final String CONSERVATION_GUIDELINES_EN = "https://files.app-vendor.example/open/Conservation guidelines_en.html";

    /**
     * Page for phones whose system has no dedicated page above; it comes in the same language
     * pair.
     */
    public static final String OTHER_MOBILE_PHONES_ZH = "https://files.app-vendor.example/open/Other phones_zh.html";
    public static final String OTHER_MOBILE_PHONES_EN = "https://files.app-vendor.example/open/Other phones_en.html";
}
