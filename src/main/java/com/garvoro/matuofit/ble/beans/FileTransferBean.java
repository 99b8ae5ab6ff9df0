/*
 * Holds a file transfer's chunking: frames per group and bytes per frame, with defaults of 10 and
 * 256, so a default group spans 10 × 256 = 2560 bytes.
 */
package com.garvoro.matuofit.ble.beans;

/**
 * 传输文件
 */

public class FileTransferBean {
    private int framesPerGroup = 10;             //每组的帧数
    private int bytesPerFrame = 256;             //每帧的字节数


    public int getFramesPerGroup() {
        return framesPerGroup;
    }

    public void setFramesPerGroup(int framesPerGroup) {
        this.framesPerGroup = framesPerGroup;
    }

    public int getBytesPerFrame() {
        return bytesPerFrame;
    }

    public void setBytesPerFrame(int bytesPerFrame) {
        this.bytesPerFrame = bytesPerFrame;
    }
}
