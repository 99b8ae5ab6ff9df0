/*
 * Turns text into a square black-and-white bitmap through ZXing's QR writer, and back into text
 * through its reader. Creation draws each module as a SCALE by SCALE block of pixels. Reading
 * converts the bitmap's ARGB pixels to luminance, binarizes them and searches the whole picture.
 * Both methods are static and keep no state.
 */
package com.garvoro.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes a QR code picture of a text (UTF-8, error correction level M), and reads the text of a
 * QR code in a picture, both with ZXing.
 */
public class QRCodeUtils {

    /** Pixels per module of the created picture (ZXing adds a quiet zone of 4 modules). */
    private static final int SCALE = 10;

    /**
     * @return the picture, or null for a text too long for a QR code
     */
    public static Bitmap createQRCode(String text) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        BitMatrix modules;
        try {
            // Width and height 0 let ZXing return the matrix at its natural size, one bit per
            // module.
            modules = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (WriterException e) {
            return null;
        }
        // For example, a 21-module code plus the 4-module quiet zone on each side is 29 modules,
        // giving a 290 by 290 px bitmap.
        int side = modules.getWidth() * SCALE;
        int[] pixels = new int[side * side];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Each pixel takes the module that contains it: x / SCALE maps pixels 0 to 9 onto
                // module 0.
                pixels[y * side + x] = modules.get(x / SCALE, y / SCALE) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888);
    }

    /**
     * @return the text of the QR code found, or "" when there is none
     */
    public static String decodeQRCode(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new HashMap<>();
        // Lets ZXing spend more time searching, favouring accuracy over speed.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (ReaderException e) {
            // ReaderException covers no code being found, as well as a code that fails its
            // checksum or format checks.
            return "";
        }
    }
}
