/*
 * Stores dial capacity figures for a device: counts of local and pushed dials, a dial code, and
 * byte sizes for pushed and custom dials. Values arrive only through setters. setDialRemainingSize
 * is the one setter with a side effect: it logs each value through LogUtils before storing it.
 */
package com.garvoro.kernel.ble.bean;

import com.garvoro.util.LogUtils;

public class DeviceDialBean {

    private String dialCode;

    private int localDialCount;//本地表盘总数量

    /**
     * This size and the three below are byte counts kept as long, so values above
     * Integer.MAX_VALUE are held without overflow.
     */
    private long pushDialMaxSize;//推送表盘最大Byte

    private int pushDialTotal;//推送表盘总数

    /**
     * Starts at 0, like both custom-dial sizes, so a bean whose setters never ran reports zero
     * remaining and zero maximum space.
     */
    private long DialRemainingSize = 0;//表盘剩余大小Byte

    private long diyDialMaxSize = 0;  //自定义表盘最大空间Byte

    private long diyDialRemainderSize = 0;  //自定义表盘剩余大小Byte

    /**
     * Used as 16 unless a setter replaces it; the class attaches no meaning to the number beyond
     * the inline note.
     */
    private int wallpaperFormat = 16;  //表盘图片格式

    public int getLocalDialCount() {
        return localDialCount;
    }

    public void setLocalDialCount(int localDialCount) {
        this.localDialCount = localDialCount;
    }

    public String getDialCode() {
        return dialCode;
    }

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
     * The log call runs on every set, including zero and repeated values, so each update leaves a
     * log line.
     */
    public void setDialRemainingSize(long dialRemainingSize) {
        LogUtils.d("文件大小：" + dialRemainingSize);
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

    public int getWallpaperFormat() {
        return wallpaperFormat;
    }

    public void setWallpaperFormat(int wallpaperFormat) {
        this.wallpaperFormat = wallpaperFormat;
    }
}
