/*
 * Mutable state for one transfer, owned by BigFileUtils. BigFileUtils reads and updates it between
 * device callbacks and swaps in a new instance on release, so every field returns to its default.
 */
package com.garvoro.matuofit.ui.device.filetransfers;

public class FileTransferModel {
    // 帧长度
    private int frameByteCount = 0;
    // 包数量
    private int groupPacketCount = 0;
    // 是否正在传输文件
    private boolean isTransferFile = false;
    // 超时时长，默认：30s
    private long waitForReplyWithTimeout = 30 * 1000;
    // 文件传输进度
    private double fileTransferProgress = 0;
    // 最后发送时间戳
    private long lastSendDataTimestamp = 0;
    // 最大进度
    private int maxProgress = 100;
    // 当前进度
    private int currentProgress = 0;
    // 文件路径
    private String filePath;
    // 文件数据
    private byte[] fileData;
    // 文件总crc
    private byte fileCrc = 0;
    // 发送文件时，每次发送的位置
    private int sendDataIndex = 0;


    public FileTransferModel() {
    }

    /**
     * Sets the frame length and group size; BigFileUtils sets these through the setters when the
     * device answers.
     */
    public FileTransferModel(int frameByteCount, int groupPacketCount) {
        this.frameByteCount = frameByteCount;
        this.groupPacketCount = groupPacketCount;
    }

    /**
     * The frame length reported by the device; each frame sends one byte less than this.
     */
    public int getFrameByteCount() {
        return frameByteCount;
    }

    public void setFrameByteCount(int frameByteCount) {
        this.frameByteCount = frameByteCount;
    }

    public int getGroupPacketCount() {
        return groupPacketCount;
    }

    public void setGroupPacketCount(int groupPacketCount) {
        this.groupPacketCount = groupPacketCount;
    }

    /**
     * Gates every BigFileUtils write and most device callbacks; false in a new instance.
     */
    public void setTransferFile(boolean transferFile) {
        isTransferFile = transferFile;
    }

    public boolean isTransferFile() {
        return isTransferFile;
    }

    public void setWaitForReplyWithTimeout(long waitForReplyWithTimeout) {
        this.waitForReplyWithTimeout = waitForReplyWithTimeout;
    }

    /**
     * In milliseconds; the watchdog compares it with the time since lastSendDataTimestamp.
     */
    public long getWaitForReplyWithTimeout() {
        return waitForReplyWithTimeout;
    }

    /**
     * A value of 100 or more stops the watchdog from reposting.
     */
    public void setFileTransferProgress(double fileTransferProgress) {
        this.fileTransferProgress = fileTransferProgress;
    }

    public double getFileTransferProgress() {
        return fileTransferProgress;
    }

    /**
     * Refreshed on every progress update; the watchdog measures its timeout from this value.
     */
    public void setLastSendDataTimestamp(long lastSendDataTimestamp) {
        this.lastSendDataTimestamp = lastSendDataTimestamp;
    }

    public long getLastSendDataTimestamp() {
        return lastSendDataTimestamp;
    }

    /**
     * Scale applied to the sent fraction when progress is computed.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * Offset added to each computed progress value; 0 by default.
     */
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

    /**
     * Running CRC over every frame sent so far, starting from 0.
     */
    public void setFileCrc(byte fileCrc) {
        this.fileCrc = fileCrc;
    }

    public int getSendDataIndex() {
        return sendDataIndex;
    }

    /**
     * Byte offset of the next frame in fileData; reset to 0 whenever the device sends transfer
     * parameters.
     */
    public void setSendDataIndex(int sendDataIndex) {
        this.sendDataIndex = sendDataIndex;
    }

}
