/*
 * Picks device-dependent artwork and a shape flag from the device info saved in preferences under
 * key_device_info. In each method, a stored screen shape of 127 selects the alternate result; no
 * saved info, or any other shape, gives the default.
 */
package com.garvoro.matuofit.util;

import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.matuofit.R;
import com.garvoro.util.SpUtils;

public class DialUtil {


    //是否是圆形表盘
    public static boolean isRoundDial() {
        // Reads the saved device info on every call, so the result follows the latest stored
        // value.
        DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        if (deviceInfoBean == null) {
            return false;
        } else {
            return deviceInfoBean.getScreenShape() == 127;
        }

    }

    //获取默认表盘图片
    public static int getDialDefaultImg() {
        DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        if (deviceInfoBean == null) {
            // With no saved device info, the result is the same as for a shape other than 127.
            return R.mipmap.img_dial_preview1;
        } else {
            if (deviceInfoBean.getScreenShape() == 127) {
                return R.mipmap.ic_device_default_dial3;

            } else {
                return R.mipmap.img_dial_preview1;
            }
        }

    }

    //获取产品图片
    public static int getDeviceProductDefaultImg() {
        DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        if (deviceInfoBean == null) {
            return R.mipmap.ic_device_not_bind_bg;
        } else {
            if (deviceInfoBean.getScreenShape() == 127) {
                return R.mipmap.ic_device_round_not_bind_bg;

            } else {
                return R.mipmap.ic_device_not_bind_bg;
            }
        }

    }


}
