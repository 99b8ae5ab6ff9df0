/*
 * Holds one contact's name, number and selection flag, and at construction derives a converted
 * name and a single upper-case index letter or #.
 */
package com.garvoro.matuofit.ui.device.bean;

import android.text.TextUtils;

import com.garvoro.matuofit.util.Pinyin4jUtil;

public class AddContactBean {
    private String name;
    private String number;
    private boolean select;
    public String letterName;

    //姓名转拼音
    private String namePinyin;

    public AddContactBean(String name, String number, boolean select) {
        this.name = name;
        this.number = number;
        this.select = select;
        // The index letter is the first character of the trimmed converted name, upper-cased and
        // kept only if it is one of A to Z. For example, "li" gives L, while "3m" or an empty
        // result gives #. setName and setNamePinyin do not recompute it.
        namePinyin = Pinyin4jUtil.convertChineseToPinyin(name).trim();
        if (!TextUtils.isEmpty(namePinyin)) {
            String letter = namePinyin.substring(0, 1);
            letterName = letter.toUpperCase();
            boolean match = letterName.matches("[A-Z]");
            if (!match) {
                letterName = "#";
            }
        } else {
            letterName = "#";
        }
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLetterName() {
        return letterName;
    }

    public void setLetterName(String letterName) {
        this.letterName = letterName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

}
