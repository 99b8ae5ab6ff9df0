package com.garvoro.kernel.ble.filetransfers.callback;

/**
 * 用于“联系人”相关回调
 */
public interface ContactCallback {
    /**
     * 用于校验联系人头像md5值是否相等，然后上传
     *
     * @param md5
     */
    void onCheckMd5(String md5);
}
