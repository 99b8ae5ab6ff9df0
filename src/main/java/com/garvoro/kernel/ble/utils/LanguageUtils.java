/*
 * Chooses the numeric language code to send to the device by matching the phone's language string
 * against a fixed chain of language tags. A tag is accepted only when the stored
 * DeviceLanguageBean says the device supports it. Codes run from 0 to 34, and 0 serves as both
 * English and the result when nothing matches.
 */
package com.garvoro.kernel.ble.utils;

import com.garvoro.kernel.ble.bean.DeviceLanguageBean;
import com.garvoro.util.LogUtils;
import com.garvoro.util.Utils;

public class LanguageUtils {
    /**
     * 获取设备支持的语言
     *
     * @return
     */
    public static int getLangType() {
        // Reads the bean from KernelBleConfig storage, whose getter substitutes no default bean.
        DeviceLanguageBean deviceLanguageBean = KernelBleConfig.getInstance().getDeviceLanguageBean();
        String lang = Utils.getLang();
        LogUtils.d("语言："+lang);
        // Starting at 0 means an unsupported or unmatched language ends up with the same code as
        // English.
        int langType = 0;
        // contains matches anywhere in the string and the first passing test wins, so chain order
        // matters. For example, 'fil' is tested before 'fi', which keeps a Filipino tag from
        // becoming Finnish (31). If the string contains 'en' but the device lacks English, the
        // chain moves on to the later tags.
        if (lang.contains("en") && deviceLanguageBean.isEnglish()) {//英语
            langType = 0;
        } else if (lang.contains("zh")) {
            if ((lang.contains("GB") || lang.contains("CN")) && deviceLanguageBean.isSimplifiedChinese()) {//简体中文
                langType = 1;
            } else if ((lang.contains("TW") || lang.contains("HK")) && deviceLanguageBean.isChineseTraditional()) {//繁体中文
                langType = 2;
            }
        } else if (lang.contains("fr") && deviceLanguageBean.isFrench()) {//法语
            langType = 3;
        } else if (lang.contains("es") && deviceLanguageBean.isSpanish()) {//西班牙语
            langType = 4;
        } else if (lang.contains("pl") && deviceLanguageBean.isPolish()) {//波兰
            langType = 5;
        } else if (lang.contains("pt") && deviceLanguageBean.isPortuguese()) {//葡萄牙语
            langType = 6;
        } else if (lang.contains("it") && deviceLanguageBean.isItalian()) {//意大利语
            langType = 7;
        } else if (lang.contains("de") && deviceLanguageBean.isGerman()) {//德语
            langType = 8;
        } else if (lang.contains("nl") && deviceLanguageBean.isDutch()) {//荷兰语
            langType = 9;
        } else if (lang.contains("tr") && deviceLanguageBean.isTurkiye()) {//土耳其
            langType = 10;
        } else if (lang.contains("ru") && deviceLanguageBean.isRussian()) {//俄语
            langType = 11;
        } else if (lang.contains("cs") && deviceLanguageBean.isCzech()) {//捷克语
            langType = 12;
        } else if (lang.contains("fa") && deviceLanguageBean.isPersian()) {//波斯语
            langType = 13;
        } else if (lang.contains("hu") && deviceLanguageBean.isHungarian()) {//匈牙利
            langType = 14;
        } else if (lang.contains("el") && deviceLanguageBean.isGreek()) {//希腊语
            langType = 15;
        } else if (lang.contains("ar") && deviceLanguageBean.isArabic()) {//阿拉伯语
            langType = 16;
        } else if (lang.contains("fil") && deviceLanguageBean.isFilipino()) {//菲律宾
            langType = 17;
        } else if (lang.contains("ms") && deviceLanguageBean.isMalay()) {//马来语
            langType = 18;
        } else if (lang.contains("in") && deviceLanguageBean.isIndonesian()) {//印尼语
            langType = 19;
        } else if (lang.contains("vi") && deviceLanguageBean.isVietnamese()) {//越南语
            langType = 20;
        } else if (lang.contains("th") && deviceLanguageBean.isThai()) {//泰语
            langType = 21;
        } else if (lang.contains("my") && deviceLanguageBean.isBurmese()) {//缅甸语
            langType = 22;
        } else if (lang.contains("hi") && deviceLanguageBean.isHindi()) {//印地语
            langType = 23;
        } else if (lang.contains("ko") && deviceLanguageBean.isKorean()) {//韩语
            langType = 24;
        } else if (lang.contains("ja") && deviceLanguageBean.isJapanese()) {//日语
            langType = 25;
        } else if (lang.contains("sv") && deviceLanguageBean.isSwedish()) {//瑞典语
            langType = 26;
        } else if (lang.contains("iw") && deviceLanguageBean.isHebrew()) {//希伯来语
            langType = 27;
        } else if (lang.contains("bn") && deviceLanguageBean.isBengali()) {//孟加拉语
            langType = 28;
        } else if (lang.contains("ro") && deviceLanguageBean.isRomanian()) {//罗马尼亚
            langType = 29;
        } else if (lang.contains("da") && deviceLanguageBean.isDanish()) {//丹麦语
            langType = 30;
        } else if (lang.contains("fi") && deviceLanguageBean.isFinnish()) {//芬兰
            langType = 31;
        } else if (lang.contains("uk") && deviceLanguageBean.isUkrainian()) {//乌克兰语
            langType = 32;
        } else if (lang.contains("hr") && deviceLanguageBean.isCroatian()) {//克罗地亚
            langType = 33;
        } else if (lang.contains("km") && deviceLanguageBean.isCambodian()) {//柬埔寨语
            langType = 34;
        }
        // Logs the chosen code before returning, alongside the raw language string logged above.
        LogUtils.d("语言类型："+langType);
        return langType;
    }
}
