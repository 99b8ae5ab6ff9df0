/*
 * Maps each OTA file type to its file name under a base directory, returning an empty string for
 * null.
 */
package com.garvoro.kernel.ota;

public class OtaUtils {
    public static String getUpgradeFile(OTAUpdater.OtaFileType type) {
        if (type == OTAUpdater.OtaFileType.MAIN_RESOURCES) {
            return "/ota_code.ufw";
        } else if (type == OTAUpdater.OtaFileType.INTERNAL_RESOURCES) {
            return "/in_res.bin";
        } else if (type == OTAUpdater.OtaFileType.EXTERNAL_RESOURCES) {
            return "/out_res.bin";
        }

        return "";
    }
}
