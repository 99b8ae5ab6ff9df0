/*
 * Writes a file or folder tree into one zip archive. ZipFolder opens the archive and calls the
 * recursive ZipFiles with the source's parent path and its name, so every entry name starts with
 * the source's own name. The archive is finished and closed only after the recursion completes.
 */
package com.garvoro.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    private static final String TAG = ZipUtils.class.getName();
    private static final int BUFF_SIZE = 1024 * 1024; // 1M Byte

    public static void ZipFolder(String srcPath, String zipFilePath) throws Exception {
        ZipOutputStream zipStream = null;

        zipStream = new ZipOutputStream(new FileOutputStream(zipFilePath));
        File file = new File(srcPath);
        ZipFiles(file.getParent() + File.separator, file.getName(), zipStream);
        zipStream.finish();
        zipStream.close();

    }

    private static void ZipFiles(String folderPath, String filePath, ZipOutputStream zipOutputSteam)
            throws Exception {
        if (zipOutputSteam == null)
            return;
        File file = new File(folderPath + filePath);
        if (file.isFile()) {
            // Entry names are relative to the parent folder, so zipping /data/logs stores
            // /data/logs/a.txt as logs/a.txt.
            ZipEntry zipEntry = new ZipEntry(filePath);
            FileInputStream inputStream = new FileInputStream(file);
            zipOutputSteam.putNextEntry(zipEntry);
            int len;
            byte[] buffer = new byte[BUFF_SIZE];
            while ((len = inputStream.read(buffer)) != -1) {
                zipOutputSteam.write(buffer, 0, len);
            }
            inputStream.close();
            zipOutputSteam.closeEntry();
        } else {
            String fileList[] = file.list();
            // An empty folder gets its own entry ending in the separator, so it still appears in
            // the archive.
            if (fileList.length <= 0) {
                ZipEntry zipEntry = new ZipEntry(filePath + File.separator);
                zipOutputSteam.putNextEntry(zipEntry);
                zipOutputSteam.closeEntry();
            }
            for (int i = 0; i < fileList.length; i++) {
                ZipFiles(folderPath, filePath + File.separator + fileList[i], zipOutputSteam);
            }
        }
    }
}
