package com.garvoro.matuofit.ui.device.filetransfers;

/**
 * 大文件传输（蓝牙）回调
 */
public interface BigFileTransmitCallback {
    /**
     * 准备开始传输数据
     * @param allPackages 总共的组数
     * @param byteLen 总共的数据大小
     * @param type      功能类型
     */
    void transmitReady(int allPackages, int byteLen, BigFileFunType type);

    /**
     * 传输出现错误或者超时
     * @param msg
     */
    void transmitError(String msg);

    /**
     * 传输完成
     */
    void transmitFinish();

    /**
     * 联系人所有组发送完成
     * @param type
     */
    void transmitContactsGroupCrc(BigFileFunType type);


    /**
     * Receives an MD5 string for the contact data; the shown code fixes no format or comparison
     * rule for it.
     */
    void checkContactMd5(String md5);
}
