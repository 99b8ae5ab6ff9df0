package com.garvoro.kernel.ble.filetransfers;

import com.garvoro.kernel.ble.filetransfers.enums.BigFileFunType;

/**
 * Implementers must handle both transmitFinish overloads. The status codes listed for deviceStatus
 * run 0 to 5, one more than DeviceState defines.
 */
public interface BigFileTransmitCallback {
    /**
     * 当前设备状态。
     *
     * @param code 设备状态，0：设备空闲、1：设备充电状态、2：设备低电状态、3：设备通话中、4：设备音乐播放中、5：设备流水账较少 （500条以下像素 8*4），配合大文件传输连接后上报。
     */
    void deviceStatus(int code);

    /**
     * 传输准备 。
     *
     * @param fileCRC  文件CRC。
     * @param fileSize 文件大小。
     * @type bigFileFunType 文件功能类型
     */
    void transmitReady(int fileCRC, int fileSize, BigFileFunType bigFileFunType);

    /**
     * APP协商完成后开始开启传输
     * @type bigFileFunType 文件功能类型
     */
    void transmitContactsGroupCrc(BigFileFunType bigFileFunType);

    /**
     * 传输完成
     */
    void transmitFinish();



    /**
     * 传输完成
     * @type bigFileFunType 文件功能类型
     */
    void transmitFinish(BigFileFunType bigFileFunType);

    /**
     * 传输出错
     *
     * @param error
     */
    void transmitError(String error);


    /**
     * 检查联系人MD5是否存在变更
     *
     * @param md5
     */
    void checkContactMd5(String md5);

    /**
     *  OTA升级协商
     * @param reason
     */
    void OTAUpgradeNegotiation(int reason);

}
