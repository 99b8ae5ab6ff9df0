/*
 * Lazily creates one shared instance and stores the wallet QR code info as JSON under a fixed
 * SpUtils key, then reads it back by the same key and class.
 */
package com.garvoro.matuofit.util;

import com.garvoro.matuofit.beans.WalletQrCodeInfoBean;
import com.garvoro.util.SpUtils;

/**
 * 设备页面管理类
 **/
public class ManageBeanUtil {
    private static ManageBeanUtil BeanUtil;

    public static ManageBeanUtil getInstance() {
        // Lazy creation without locking; the instance holds no state of its own.
        if (BeanUtil == null) {
            BeanUtil = new ManageBeanUtil();
        }
        return BeanUtil;
    }

    private ManageBeanUtil() {
    }

    /**
     * 获取钱包二维码信息
     */
    public WalletQrCodeInfoBean getWalletQrCodeInfoBean() {
        return SpUtils.getInstance().getShareData("key_device_setting_wallet_qr_code_info", WalletQrCodeInfoBean.class);
    }

    public void setWalletQrCodeInfoBean(WalletQrCodeInfoBean walletQrCodeInfoBean) {
        SpUtils.getInstance().saveJsonData("key_device_setting_wallet_qr_code_info", walletQrCodeInfoBean);
    }
}
