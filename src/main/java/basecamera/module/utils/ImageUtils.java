/*
 * Scans the device's external image store and groups pictures into albums by their parent folder.
 * One query fetches id, file path and date added for images over 100000 bytes, newest first. Each
 * row's folder becomes a map key, and the caller's folderPaths list is cleared and refilled with
 * those folders in first-seen order.
 */
package basecamera.module.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import basecamera.module.activity.model.Album;
import basecamera.module.activity.model.PhotoItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageUtils {
    public static Map<String, Album> findGalleries(Context context, List<String> folderPaths) {
        folderPaths.clear();

        final String[] projection = new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.SIZE + ">?", new String[]{ "100000"},
                MediaStore.Images.Media.DATE_ADDED + " desc");

        Map<String, Album> galleries = new HashMap<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String imagePath = cursor.getString(1);
                // Skips paths with no slash or only a leading one, where there is no parent folder
                // to group by.
                if(imagePath.lastIndexOf("/") < 1) continue;
                String path = imagePath.substring(0, imagePath.lastIndexOf("/"));
                // Only folders whose path contains the fixed marker text are kept.
                if(!path.contains("GarvoroFit"))continue;
                if (!galleries.keySet().contains(path)) {
                    // For example, /sdcard/DCIM/X/a.jpg gives the key /sdcard/DCIM/X and the album
                    // name X.
                    String folderName = path.substring(path.lastIndexOf("/") + 1);
                    if(!folderPaths.contains(path))folderPaths.add(path);

                    galleries.put(path, new Album(folderName, path, new ArrayList<PhotoItem>()));
                }
                // Column 2 is DATE_ADDED in seconds, so it is scaled to milliseconds. Rows arrive
                // newest first, so each album's list keeps that order.
                galleries.get(path).getPhotos().add(new PhotoItem(imagePath, 1000L * cursor.getInt(2)));
            }
            cursor.close();
        }

        return galleries;
    }
}
