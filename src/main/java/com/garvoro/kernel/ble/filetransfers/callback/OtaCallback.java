package com.garvoro.kernel.ble.filetransfers.callback;

/**
 * A reason of 0 lets the transfer start, and any other value must block it.
 */
public interface OtaCallback {

    /**
     *
     * @param reason 升级类型（0：校验通过，APP可以开始数据传输。1：校验不通过，可能因为空间不足、设备充电中或设备处于低电状态，
     *               APP要阻止用户进行传输并且提醒，其他见设备描述）
     */
    void onUpgradeNegotiation(int reason);

    /**
     * APP在设备重启完成之前，不能做任何操作，不能断开连接，不会上报任何数据，APP超时时间七秒
     * @param time 设备重启的时间
     */
    void onWaitDeviceRestart(int time);

}
