/*
 * Declares native routines in the convertlib library, which is loaded once at class
 * initialization; the int-array and byte-array variants take the same size, stride and threshold
 * arguments.
 */
package com.garvoro.convertlib;

public class NativeLib {

    static {
        System.loadLibrary("convertlib");
    }

    public native String stringFromJNI();

    public native int imageCompress(int[] input, int width, int height, int pixelStride, int threshold, byte[] output);

    public native int imageCompressByte(byte[] input, int width, int height, int pixelStride, int threshold, byte[] output);
}
