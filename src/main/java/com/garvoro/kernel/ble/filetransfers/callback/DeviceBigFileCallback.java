package com.garvoro.kernel.ble.filetransfers.callback;

import com.garvoro.kernel.ble.filetransfers.enums.BigFileFunType;

/**
 * 大文件传输
 */
public interface DeviceBigFileCallback {

    /**
     * 当前设备状态
     *
     * @param code 0：设备空闲状态、1：设备充电状态、2：设备低电状态、3：设备通话中、4：设备音乐播放中、
     *             5：设备流水账较少（500条以下像素 8*4），
     *             配合大文件传输连接后上报
     */
    void onDeviceStatus(int code);

    /**
     * APP协商完成后，APP开启传输
     *
     * @param bigFileFunType 功能的类型
     */
    void onCheckGroupCrcResult(BigFileFunType bigFileFunType);

    /**
     * Receives the same BigFileFunType as the other callbacks, so the listener can tell which
     * transfer (contact, DIY dial background, dial install or OTA) this belongs to.
     */
    void onCheckFileCrcFinish(BigFileFunType bigFileFunType);

    /**
     * 协助数据的进度回调
     *
     * @param curr  当前的进度
     * @param total 总进度
     */
    void onRunResult(int curr, int total, BigFileFunType bigFileFunType);

    /**
     * 传输出错
     */
    void onTransmitError(String errorMsg);
}
