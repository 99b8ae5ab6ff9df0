/*
 * Holds a device's dial storage figures: how many local dials are shown, how many can be pushed,
 * byte ceilings and free space for pushed and DIY dials, and a dial code. Each member is a plain
 * getter or setter with no range or null checks, so values, negative ones included, are kept
 * exactly as given. Only setDialRemainingSize does more: it writes a debug log line before
 * storing. Until they are set, the counts and sizes read as 0 and dialCode as null.
 */
package com.garvoro.matuofit.ble.beans;

import com.zenbeno.util.LogUtils;

/**
 * 表盘相关功能类
 */
public class DeviceDialBean {
    //inner local dial count:
    // 当前显示的本地表盘数量
    private int localDialCount;
    //push local dial count : 可以推送的本地表盘数量
    private int pushDialTotal;
    //dial remaining size
    //表盘剩余空间（byte） 本地表盘
    private long DialRemainingSize = 0;
    //push dial max size : 推送的表盘最大大小（byte） 本地表盘
    private long pushDialMaxSize;
    //diy dial max size
    // DIY表盘最大大小 (byte)
    private long diyDialMaxSize = 0;
    //diy dial remainder size
    //DIY表盘剩余空间（byte）
    private long diyDialRemainderSize = 0;
    //dial Code
    // 表盘的标识码
    private String dialCode;


    /****************************getter  setter *****************************************************/

    public int getLocalDialCount() {
        return localDialCount;
    }

    public void setLocalDialCount(int localDialCount) {
        this.localDialCount = localDialCount;
    }

    public String getDialCode() {
        return dialCode;
    }

    /**
     * No null or format check; any string passed replaces the previous code.
     */
    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public int getPushDialTotal() {
        return pushDialTotal;
    }

    public void setPushDialTotal(int pushDialTotal) {
        this.pushDialTotal = pushDialTotal;
    }

    public long getPushDialMaxSize() {
        return pushDialMaxSize;
    }

    public void setPushDialMaxSize(long pushDialMaxSize) {
        this.pushDialMaxSize = pushDialMaxSize;
    }

    public long getDialRemainingSize() {
        return DialRemainingSize;
    }

    /**
     * Each new remaining size is logged through LogUtils.d before the field changes, so a series
     * of device reports can be followed in the debug log; the log text labels it a file size.
     */
    public void setDialRemainingSize(long dialRemainingSize) {
        LogUtils.d("文件大小："+dialRemainingSize);
        DialRemainingSize = dialRemainingSize;
    }

    public long getDiyDialMaxSize() {
        return diyDialMaxSize;
    }

    public void setDiyDialMaxSize(long diyDialMaxSize) {
        this.diyDialMaxSize = diyDialMaxSize;
    }

    public long getDiyDialRemainderSize() {
        return diyDialRemainderSize;
    }

    public void setDiyDialRemainderSize(long diyDialRemainderSize) {
        this.diyDialRemainderSize = diyDialRemainderSize;
    }
    /***********************************getter  setter ****************************************************************/
}
