/*
 * Builds an ACTION_CREATE_DOCUMENT intent and starts it through a launcher the caller registered.
 * The picked destination comes back only through that launcher's result callback, never from
 * exportFile.
 */
package com.garvoro.matuofit.util;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Lets the user pick where an exported file goes: opens the system document creator with a
 * suggested name, and the launcher's callback receives the picked document's URI.
 */
public class FileExportUtils {

    private final Activity activity;

    public FileExportUtils(Activity activity) {
        this.activity = activity;
    }

    public void exportFile(ActivityResultLauncher<Intent> launcher, String fileName) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        // CATEGORY_OPENABLE asks the picker only for documents that can be opened as a stream,
        // which is needed to write the file's bytes.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // A generic binary MIME type, so the picker does not tie the new document to any
        // particular format.
        intent.setType("application/octet-stream");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        launcher.launch(intent);
    }
}
