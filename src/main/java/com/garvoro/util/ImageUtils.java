/*
 * Bitmap helpers. One overload scales a bitmap to an exact size and masks it to rounded corners.
 * The other downsamples an image file and rewrites it as JPEG. getImagePath turns a picked Uri
 * into a file path, directly for file URIs and through FileUtils otherwise. The file overload
 * reads the image bounds first without decoding pixels, so the full-size image is never loaded.
 */
package com.garvoro.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Longest side of an image sent with feedback.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Scales the bitmap to the watch's width x height and rounds its corners by radius pixels (the
     * screen shape); outside the corners stays transparent.
     */
    public static Bitmap compressImage(Bitmap src, int width, int height, int radius) {
        // The bitmap is stretched to width x height without keeping its aspect ratio; true turns
        // on filtering.
        Bitmap scaled = Bitmap.createScaledBitmap(src, width, height, true);
        if (radius <= 0) {
            return scaled;
        }
        // ARGB_8888 is used so that the corners can stay transparent.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // SRC_IN keeps the image only where the rounded rectangle has already drawn, so the mask
        // must be drawn before the image.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaled, 0, 0, paint);
        return output;
    }

    /**
     * Writes a smaller JPEG copy of the image at srcPath to destPath (longest side at most 1280).
     *
     * @return false when the image can't be read or written
     */
    public static boolean compressImage(Context context, String srcPath, String destPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // Doubles the sample until the longest side fits. For a 4000x3000 image, 4000/2 = 2000 and
        // 4000/4 = 1000, so the sample is 4 and the result is about 1000x750. An unreadable file
        // leaves outWidth at -1, so the loop doesn't run and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(destPath)) {
            // Quality 80. The stream is closed by try-with-resources, and compress's result
            // becomes the return value.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The file path of a picked image, or null when it has none.
     */
    public static String getImagePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        return FileUtils.getRealPathFromUri(context, uri);
    }
}
