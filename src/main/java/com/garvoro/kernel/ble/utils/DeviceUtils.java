/*
 * Static helpers that turn a device screen-type code into a pixel size pair or a shape value, and
 * that read the stored agreement version.
 */
package com.garvoro.kernel.ble.utils;

import com.garvoro.util.SpUtils;

public class DeviceUtils {
    /**
     * 屏幕类型对应参数
     *
     * @param type
     * @return
     */
    public static int[] getScreenResolution(int type) {
        // Types 0 to 14 each get a new two-element array in the order the type comments give. For
        // example, type 5 yields {240, 280}. Any other type leaves parameter null, so callers must
        // check the result for null.
        int[] parameter = null;
        if (type == 0) {//屏幕类型：80/160
            parameter = new int[]{80, 160};
        } else if (type == 1) {//屏幕类型：135/240
            parameter = new int[]{135, 240};
        } else if (type == 2) {//屏幕类型：128/160
            parameter = new int[]{128, 160};
        } else if (type == 3) {//屏幕类型：128/128
            parameter = new int[]{128, 128};
        } else if (type == 4) {//屏幕类型：240/240
            parameter = new int[]{240, 240};
        } else if (type == 5) {//屏幕类型：240/280
            parameter = new int[]{240, 280};
        } else if (type == 6) {//屏幕类型：240/286
            parameter = new int[]{240, 286};
        } else if (type == 7) {//屏幕类型：240/288
            parameter = new int[]{240, 288};
        } else if (type == 8) {//屏幕类型：240/292
            parameter = new int[]{240, 292};
        } else if (type == 9) {//屏幕类型：240/283
            parameter = new int[]{240, 283};
        } else if (type == 10) {//屏幕类型：240/284
            parameter = new int[]{240, 284};
        } else if (type == 11) {//屏幕类型：240/297
            parameter = new int[]{240, 297};
        } else if (type == 12) {//屏幕类型：240/296
            parameter = new int[]{240, 296};
        } else if (type == 13) {//屏幕类型：320/385
            parameter = new int[]{320, 385};
        } else if (type == 14) {//屏幕类型：360/360
            parameter = new int[]{360, 360};
        }
        return parameter;
    }

    /**
     * 获取屏幕形状
     *
     * @param type 屏幕类型
     * @return 屏幕形状
     */
    public static int getScreenShape(int type) {
        // Only types 0 and 1 have a shape value, 35 and 60. Every other type, including screen
        // types 2 to 14 that do have a resolution above, returns 0.
        int screenShape = 0;
        if (type == 0) {
            screenShape = 35;
        } else if (type == 1) {
            screenShape = 60;
        }
        return screenShape;
    }

    /**
     * 同意的协议版本
     * @return
     */
    public static int getAgreementVersion() {
        // Read from SpUtils under agreement_version with 0 passed as the fallback, then cast to
        // int.
        return (int) SpUtils.getInstance().getData("agreement_version", 0);
    }
}
