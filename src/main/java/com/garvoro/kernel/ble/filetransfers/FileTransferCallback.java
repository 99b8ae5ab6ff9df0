package com.garvoro.kernel.ble.filetransfers;

/**
 * 大小文件传输回调
 */
public interface FileTransferCallback {
    /**
     * 传输进度（已百分比表示）
     *
     * @param progress 数值
     */
    void transferProgress(double progress);

    /**
     * 当前设备状态（目前此功能仅在为大文件升级时，上报设备状态）
     *
     * @param currentState 0：设备空闲状态、1：设备充电状态、2：设备低电状态、，其他见设备描述
     */
    void deviceCurrentState(int currentState);

    /**
     * 传输结束
     */
    void onFinish();

    /**
     * 传输结束时断开连接的回调
     */
    void disconnect();

    /**
     * 等待设备重启出发的回调
     *
     * @param time 等待设备启动的时间
     */
    void onOtaRestartDevice(int time);

    /**
     * 等待传输超时的回调
     */
    void transferTimeOut();

    /**
     * OTA校验结果
     */
    void OTAUpgradeNegotiation(int reason);
}
