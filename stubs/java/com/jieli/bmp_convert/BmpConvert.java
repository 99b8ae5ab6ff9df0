// Stand-in for JieLi's bmp_convert SDK (vendor library with native code), which can't be had here.
package com.jieli.bmp_convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns an image file into the watch's raw pixel file. Type 3 (the one the app asks for) writes the
 * pixels as 16-bit RGB565, little-endian, row by row from the top left; other types are not known here
 * and fail.
 */
public class BmpConvert {

    public void bitmapConvert(int type, String src, String dst, OnConvertListener listener) {
        listener.onStart(src);
        Bitmap bitmap = type == 3 ? BitmapFactory.decodeFile(src) : null;
        if (bitmap == null) {
            listener.onStop(false, dst);
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] out = new byte[argb.length * 2];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            int rgb565 = ((c >> 8) & 0xF800) | ((c >> 5) & 0x07E0) | ((c >> 3) & 0x001F);
            out[2 * i] = (byte) rgb565;
            out[2 * i + 1] = (byte) (rgb565 >> 8);
        }
        try (FileOutputStream fos = new FileOutputStream(dst)) {
            fos.write(out);
        } catch (IOException e) {
            listener.onStop(false, dst);
            return;
        }
        listener.onStop(true, dst);
    }

    /** Nothing is held between conversions. */
    public void release() {
    }
}
