/*
 * Holds the settings for one OTA upgrade: whether an upgrade is running, which file type, and how
 * many bytes to send. BigFileUtils creates a new instance for each startOta call.
 */
package com.garvoro.matuofit.ui.device.filetransfers;

/**
 * 描述：OTA更新器
 */

public class OTAUpdater {
    // 是否正在升级
    private boolean isOta;
    // 升级文件类型
    private OtaFileType otaFileType;
    //升级文件大小
    private int fileUpdateSize;

    /**
     * OTA升级文件类型
     */
    public enum OtaFileType {
        /**
         * Each code is sent to the device inside the OTA run, CRC and restart commands.
         */
        MAIN_RESOURCES(1, "主文件"),
        INTERNAL_RESOURCES(2, "内部资源"),
        EXTERNAL_RESOURCES(3, "外部资源");

        private String desc;
        private int code;

        OtaFileType(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    public OTAUpdater() {
        this.isOta = false;
    }

    public OtaFileType getUpgradeFileType() {
        return otaFileType;
    }

    public void setUpgradeFileType(OtaFileType otaFileType) {
        this.otaFileType = otaFileType;
    }

    public void setOta(boolean ota) {
        isOta = ota;
    }

    public boolean isOta() {
        return isOta;
    }

    public int getFileUpdateSize() {
        return fileUpdateSize;
    }

    /**
     * This size, not the file length, bounds the OTA data phase, after clamping to the loaded
     * data.
     */
    public void setFileUpdateSize(int fileUpdateSize) {
        this.fileUpdateSize = fileUpdateSize;
    }
}
