/*
 * Records, for one OTA run, which firmware part is being sent and whether OTA is in progress;
 * BigFileUtils reads the type when it builds OTA CRC and restart commands.
 */
package com.garvoro.kernel.ota;

public class OTAUpdater {
    private OtaFileType otaFileType;
    private boolean isOta = false;
    private int fileUpdateSize;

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

    public void setFileUpdateSize(int fileUpdateSize) {
        this.fileUpdateSize = fileUpdateSize;
    }

    /**
     * The code is the value sent to the device in the OTA run, CRC and restart commands; the
     * description is only text.
     */
    public enum OtaFileType {
        MAIN_RESOURCES(0x01, "主文件"),
        INTERNAL_RESOURCES(0x02, "内部资源"),
        EXTERNAL_RESOURCES(0x03, "外部资源");

        private int code;
        private String desc;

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
}
