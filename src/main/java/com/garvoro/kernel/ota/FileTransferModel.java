/*
 * Mutable state for one transfer, shared inside BigFileUtils by the start commands, the device
 * callbacks and the watchdog. The device's run reply sets the packet lengths and resets
 * sendDataIndex, which sendBigFileData then advances along with progress. Group and file CRC sends
 * stamp lastSendDataTimestamp, and the watchdog compares it with waitForReplyWithTimeout. The same
 * instance is reused across transfers, so each start overwrites fileData and the transfer flag.
 */
package com.garvoro.kernel.ota;

public class FileTransferModel {

    /**
     * 包长度
     */
    private int frameByteCount = 0;

    /**
     * 组包数量
     */
    private int groupPacketCount = 0;

    /**
     * 是否正在传输文件
     */
    private boolean isTransferFile = false;

    /**
     * 传输超时时间，默认30秒
     */
    private long waitForReplyWithTimeout = 30 * 1000;

    /**
     * 上次发送数据的时间戳
     */
    private long lastSendDataTimestamp = 0;

    /**
     * Last reported progress, from 0 to maxProgress and rounded to two places; reset to 0 when the
     * watchdog starts.
     */
    private double fileTransferProgress = 0;

    /**
     * 大文件传输总占比
     */
    private int maxProgress = 100;

    /**
     * 当前阶段之前的已完成进度
     */
    private int currentProgress = 0;

    /**
     * 文件数据
     */
    private byte[] fileData;

    /**
     * 文件路径
     */
    private String filePath;

    /**
     * Byte offset of the next unsent byte in fileData; the whole file has been sent once it
     * reaches fileData.length.
     */
    private int sendDataIndex = 0;

    private byte fileCrc = 0;

    public FileTransferModel() {
    }

    /**
     * Presets the negotiated packet values; every other field keeps its default.
     */
    public FileTransferModel(int frameByteCount, int groupPacketCount) {
        this.frameByteCount = frameByteCount;
        this.groupPacketCount = groupPacketCount;
    }

    public int getFrameByteCount() {
        return frameByteCount;
    }

    /**
     * Holds the length as the device reports it; sendBigFileData puts one byte less of payload
     * into each packet.
     */
    public void setFrameByteCount(int frameByteCount) {
        this.frameByteCount = frameByteCount;
    }

    public int getGroupPacketCount() {
        return groupPacketCount;
    }

    public void setGroupPacketCount(int groupPacketCount) {
        this.groupPacketCount = groupPacketCount;
    }

    public void setTransferFile(boolean transferFile) {
        isTransferFile = transferFile;
    }

    public boolean isTransferFile() {
        return isTransferFile;
    }

    public void setWaitForReplyWithTimeout(long waitForReplyWithTimeout) {
        this.waitForReplyWithTimeout = waitForReplyWithTimeout;
    }

    public long getWaitForReplyWithTimeout() {
        return waitForReplyWithTimeout;
    }

    public void setFileTransferProgress(double fileTransferProgress) {
        this.fileTransferProgress = fileTransferProgress;
    }

    public double getFileTransferProgress() {
        return fileTransferProgress;
    }

    public void setLastSendDataTimestamp(long lastSendDataTimestamp) {
        this.lastSendDataTimestamp = lastSendDataTimestamp;
    }

    public long getLastSendDataTimestamp() {
        return lastSendDataTimestamp;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public byte[] getFileData() {
        return fileData;
    }

    public void setFileData(byte[] fileData) {
        this.fileData = fileData;
    }

    public byte getFileCrc() {
        return fileCrc;
    }

    public void setFileCrc(byte fileCrc) {
        this.fileCrc = fileCrc;
    }

    public int getSendDataIndex() {
        return sendDataIndex;
    }

    /**
     * Set to 0 by the run reply, then advanced by each packet's length.
     */
    public void setSendDataIndex(int sendDataIndex) {
        this.sendDataIndex = sendDataIndex;
    }
}
