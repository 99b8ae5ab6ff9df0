/*
 * Lets the user export either the app database or the current day's log file to a document they
 * choose. A button click records the chosen type in fileType, checks the storage permission on
 * older Android versions, and passes a suggested file name and the launcher to FileExportUtils.
 * When the document picker returns a URI, the launcher callback reads fileType to find the source
 * file and copies its bytes into that URI, then reports the result with a toast. fileType must
 * therefore be set before the launcher fires.
 */
package com.garvoro.matuofit.ui.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.databinding.ActivityExportDataBinding;
import com.garvoro.matuofit.util.FileExportUtils;
import com.garvoro.util.DateUtils;
import com.garvoro.util.FileUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

/**
 * 导出数据界面
 */
public class ExportDataActivity extends BaseActivity<ActivityExportDataBinding> {

    /**
     * Selects which file the result callback copies.
     */
    public enum EXPORT_FILE_TYPE {
        DATA_BASE,
        LOG
    }
    /**
     * Written by exportFile before each launch and read later in the result callback.
     */
    private EXPORT_FILE_TYPE fileType = EXPORT_FILE_TYPE.DATA_BASE;

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to run
     * before the activity reaches the started state.
     */
    private final ActivityResultLauncher<Intent> exportDatabaseLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled picker, a missing result Intent or a null URI all end silently with
                // no toast.
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // 复制到用户选择的文档
                            String fileName;
                            if (fileType == EXPORT_FILE_TYPE.DATA_BASE) {
                                fileName = getDatabasePath("GarvoRo.db").getPath();
                            } else if (fileType == EXPORT_FILE_TYPE.LOG) {
                                // Builds the source path from today's date in yyyy-MM-dd form, so
                                // only the current day's log file is copied.
                                fileName = FileUtils.getLogFilePath(this) + "/" + DateUtils.format(new Date(), "yyyy-MM-dd");
                            } else {
                                // An empty path makes FileInputStream throw, and the outer catch
                                // reports it.
                                fileName = "";
                            }
                            // The outer catch covers opening the source file. The inner catch
                            // covers opening the target and the read and write loop, so the two
                            // toasts say which side failed.
                            try (InputStream inputStream = new FileInputStream(fileName)) {
                                try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                                    byte[] buffer = new byte[1024];
                                    int length;
                                    // read returns -1 at end of file, which ends the loop. For
                                    // example, a 2500-byte file is copied in chunks of 1024, 1024
                                    // and 452 bytes.
                                    while ((length = inputStream.read(buffer)) > 0) {
                                        outputStream.write(buffer, 0, length);
                                    }
                                    outputStream.flush();
                                    showToast("导出成功");
                                } catch (IOException e) {
                                    showToast("写入文件失败: " + e.getMessage());
                                }
                            } catch (IOException e) {
                                showToast("导出失败: " + e.getMessage());
                            }
                        }
                    }
                }
            });

    @Override
    protected ActivityExportDataBinding getViewBinding() {
        return ActivityExportDataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.tvTitle.setTitle("导出数据");
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @Override
    protected void initData() {
        mBinding.btnExportDb.setOnClickListener(v -> exportFile(EXPORT_FILE_TYPE.DATA_BASE));
        mBinding.btnExportLog.setOnClickListener(v -> exportFile(EXPORT_FILE_TYPE.LOG));
    }

    private void exportFile(EXPORT_FILE_TYPE type) {
        // Below API 33 the write permission is checked first. If it is missing, the request is
        // shown and this call returns without exporting, so the user has to tap the button again
        // once it is granted.
        if (Build.VERSION.SDK_INT < 33) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1000);
                return;
            }
        }

        // Stored before the picker opens, because the callback has no other way to know which file
        // was asked for.
        fileType = type;

        String fileName;
        if (type == EXPORT_FILE_TYPE.DATA_BASE) {
            // This is only the name suggested in the picker; the callback reads from the database
            // path, not this name.
            fileName = "Garvoro.db";
        } else if (type == EXPORT_FILE_TYPE.LOG) {
            fileName = DateUtils.format(new Date(), "yyyy-MM-dd");
        } else {
            fileName = "";
        }

        // A new helper is created for each click; it launches the picker through the shared
        // launcher.
        FileExportUtils export = new FileExportUtils(this);
        export.exportFile(exportDatabaseLauncher, fileName);
    }
}
