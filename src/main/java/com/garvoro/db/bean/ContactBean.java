/*
 * Mutable holder for one contact; the constructor sets the stored columns but neither _id nor
 * chooseCb, and getters and setters read and write each field directly.
 */
package com.garvoro.db.bean;

/**
 * A phone contact sent to the watch (table Contact). chooseCb is only the list's check box state and
 * is not stored.
 */
public class ContactBean {
    private long _id;
    private String name;
    private String number;
    // first letter of the name, for the index bar
    private String letterName;
    private boolean openSos;
    /**
     * Starts false for every new bean because no constructor sets it; only setChooseCb changes it.
     */
    private boolean chooseCb;

    /**
     * letterName is taken as given; nothing here derives it from name, so the caller must pass the
     * matching letter.
     */
    public ContactBean(String name, String number, String letterName, boolean openSos) {
        this.name = name;
        this.number = number;
        this.letterName = letterName;
        this.openSos = openSos;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public boolean isOpenSos() {
        return openSos;
    }

    /**
     * Sets the flag alone; no count of flagged contacts is kept here.
     */
    public void setOpenSos(boolean openSos) {
        this.openSos = openSos;
    }

    public boolean isChooseCb() {
        return chooseCb;
    }

    public void setChooseCb(boolean chooseCb) {
        this.chooseCb = chooseCb;
    }

}
