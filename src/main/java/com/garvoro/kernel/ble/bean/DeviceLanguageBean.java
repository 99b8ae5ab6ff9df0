/*
 * Holds one boolean per language the device may offer, each with a plain getter and setter. No
 * flag depends on another. English defaults to true and all thirty-four other flags default to
 * false, so a newly built bean reports English as its only language until setters are called.
 * Nothing here requires any flag to stay true: setEnglish(false) with no other setter call leaves
 * all thirty-five flags false.
 */
package com.garvoro.kernel.ble.bean;

public class DeviceLanguageBean {

    /**
     * The only field initialised to true. Every field below is written out as false, which matches
     * Java's default for boolean fields.
     */
    private boolean english = true;
    /**
     * Chinese is split into two independent flags, simplified and traditional, so both may be true
     * at once.
     */
    private boolean simplifiedChinese = false;
    private boolean chineseTraditional = false;
    private boolean french = false;
    private boolean spanish = false;//西班牙
    private boolean polish = false;
    private boolean portuguese = false;
    private boolean italian = false;//意大利
    private boolean german = false;//德国
    private boolean dutch = false;  //荷兰
    /**
     * The field is used as spelled, and its accessors follow that spelling as isTurkiye and
     * setTurkiye.
     */
    private boolean turkiye = false;
    private boolean russian = false;
    private boolean czech = false;  //捷克
    private boolean persian = false;//波斯语
    private boolean hungarian = false;//匈牙利
    private boolean greek = false;//希腊
    private boolean arabic = false;//阿拉伯
    private boolean filipino = false;//菲律宾
    private boolean malay = false;//马来西亚
    private boolean indonesian = false;//印度尼西亚
    private boolean vietnamese = false;//越南
    private boolean thai = false;//泰国
    private boolean burmese = false;//缅甸
    private boolean hindi = false;//印地语
    private boolean korean = false;//韩语
    private boolean japanese = false;//日本
    private boolean swedish = false;//瑞典
    private boolean hebrew = false;//希伯来语
    private boolean bengali = false;//孟加拉语
    private boolean romanian = false;//罗马利亚
    private boolean danish = false;
    private boolean finnish = false;//芬兰
    private boolean ukrainian = false;
    private boolean croatian = false;
    private boolean cambodian = false;  //柬埔寨

    /**
     * Each is-getter below returns its field as stored, with no derived logic. A flag reads true
     * only if its initialiser or a setter made it so.
     */
    public boolean isEnglish() {
        return english;
    }

    /**
     * Each setter below assigns its argument directly, with no validation, logging or side effect
     * on other flags. Any combination is allowed, and repeated calls simply overwrite.
     */
    public void setEnglish(boolean english) {
        this.english = english;
    }

    public boolean isSimplifiedChinese() {
        return simplifiedChinese;
    }

    public void setSimplifiedChinese(boolean simplifiedChinese) {
        this.simplifiedChinese = simplifiedChinese;
    }

    public boolean isChineseTraditional() {
        return chineseTraditional;
    }

    public void setChineseTraditional(boolean chineseTraditional) {
        this.chineseTraditional = chineseTraditional;
    }

    public boolean isFrench() {
        return french;
    }

    public void setFrench(boolean french) {
        this.french = french;
    }

    public boolean isSpanish() {
        return spanish;
    }

    public void setSpanish(boolean spanish) {
        this.spanish = spanish;
    }

    public boolean isPolish() {
        return polish;
    }

    public void setPolish(boolean polish) {
        this.polish = polish;
    }

    public boolean isPortuguese() {
        return portuguese;
    }

    public void setPortuguese(boolean portuguese) {
        this.portuguese = portuguese;
    }

    public boolean isItalian() {
        return italian;
    }

    public void setItalian(boolean italian) {
        this.italian = italian;
    }

    public boolean isGerman() {
        return german;
    }

    public void setGerman(boolean german) {
        this.german = german;
    }

    public boolean isDutch() {
        return dutch;
    }

    public void setDutch(boolean dutch) {
        this.dutch = dutch;
    }

    public boolean isTurkiye() {
        return turkiye;
    }

    public void setTurkiye(boolean turkiye) {
        this.turkiye = turkiye;
    }

    /**
     * The flags have no ordering or index, so code that maps them to a device list must read each
     * getter by name.
     */
    public boolean isRussian() {
        return russian;
    }

    public void setRussian(boolean russian) {
        this.russian = russian;
    }

    public boolean isCzech() {
        return czech;
    }

    public void setCzech(boolean czech) {
        this.czech = czech;
    }

    public boolean isPersian() {
        return persian;
    }

    public void setPersian(boolean persian) {
        this.persian = persian;
    }

    public boolean isHungarian() {
        return hungarian;
    }

    public void setHungarian(boolean hungarian) {
        this.hungarian = hungarian;
    }

    public boolean isGreek() {
        return greek;
    }

    public void setGreek(boolean greek) {
        this.greek = greek;
    }

    public boolean isArabic() {
        return arabic;
    }

    public void setArabic(boolean arabic) {
        this.arabic = arabic;
    }

    public boolean isFilipino() {
        return filipino;
    }

    public void setFilipino(boolean filipino) {
        this.filipino = filipino;
    }

    public boolean isMalay() {
        return malay;
    }

    public void setMalay(boolean malay) {
        this.malay = malay;
    }

    public boolean isIndonesian() {
        return indonesian;
    }

    public void setIndonesian(boolean indonesian) {
        this.indonesian = indonesian;
    }

    public boolean isVietnamese() {
        return vietnamese;
    }

    public void setVietnamese(boolean vietnamese) {
        this.vietnamese = vietnamese;
    }

    public boolean isThai() {
        return thai;
    }

    public void setThai(boolean thai) {
        this.thai = thai;
    }

    public boolean isBurmese() {
        return burmese;
    }

    public void setBurmese(boolean burmese) {
        this.burmese = burmese;
    }

    /**
     * The getters and setters from here on follow the same pattern, so a reader can skip them
     * unless adding a language.
     */
    public boolean isHindi() {
        return hindi;
    }

    public void setHindi(boolean hindi) {
        this.hindi = hindi;
    }

    public boolean isKorean() {
        return korean;
    }

    public void setKorean(boolean korean) {
        this.korean = korean;
    }

    public boolean isJapanese() {
        return japanese;
    }

    public void setJapanese(boolean japanese) {
        this.japanese = japanese;
    }

    public boolean isSwedish() {
        return swedish;
    }

    public void setSwedish(boolean swedish) {
        this.swedish = swedish;
    }

    public boolean isHebrew() {
        return hebrew;
    }

    public void setHebrew(boolean hebrew) {
        this.hebrew = hebrew;
    }

    public boolean isBengali() {
        return bengali;
    }

    public void setBengali(boolean bengali) {
        this.bengali = bengali;
    }

    public boolean isRomanian() {
        return romanian;
    }

    public void setRomanian(boolean romanian) {
        this.romanian = romanian;
    }

    public boolean isDanish() {
        return danish;
    }

    public void setDanish(boolean danish) {
        this.danish = danish;
    }

    public boolean isFinnish() {
        return finnish;
    }

    public void setFinnish(boolean finnish) {
        this.finnish = finnish;
    }

    public boolean isUkrainian() {
        return ukrainian;
    }

    public void setUkrainian(boolean ukrainian) {
        this.ukrainian = ukrainian;
    }

    public boolean isCroatian() {
        return croatian;
    }

    public void setCroatian(boolean croatian) {
        this.croatian = croatian;
    }

    /**
     * Adding a language means adding a field, a getter and a setter in the same pattern. No list
     * or counter inside the class has to be updated.
     */
    public boolean isCambodian() {
        return cambodian;
    }

    /**
     * Last pair; like every other setter it only assigns its field.
     */
    public void setCambodian(boolean cambodian) {
        this.cambodian = cambodian;
    }
}
