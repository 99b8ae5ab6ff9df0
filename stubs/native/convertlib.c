/* Stand-in for the native library "convertlib" (com.garvoro.convertlib.NativeLib), which can't be had here.
 *
 * Turns a wallpaper into the bytes sent to the watch: pixels in the watch's wallpaper format
 * (bits per pixel: 24 RGB888, 32 ARGB8888, otherwise 16 RGB565; little-endian), run-length coded as records of
 * [count 1-255][one pixel]. Both functions return the number of bytes written to output
 * (0 if they don't fit). Arguments as DiyDialBgViewModel passes them:
 *   imageCompress(ARGB pixels, their size in bytes, format, width, height, output)
 *   imageCompressByte(pixels already in the format, their size in bytes, format, width, height, output)
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static int pixel_size(jint format) {
    return format == 24 ? 3 : format == 32 ? 4 : 2;
}

static void encode_argb(jint argb, jint format, unsigned char *px) {
    unsigned int c = (unsigned int) argb;
    if (format != 24 && format != 32) {
        unsigned int v = ((c >> 8) & 0xF800) | ((c >> 5) & 0x07E0) | ((c >> 3) & 0x001F);
        px[0] = v & 0xFF;
        px[1] = (v >> 8) & 0xFF;
    } else {
        px[0] = c & 0xFF;
        px[1] = (c >> 8) & 0xFF;
        px[2] = (c >> 16) & 0xFF;
        if (format == 32) px[3] = (c >> 24) & 0xFF;
    }
}

/* at most width * height pixels of what is there */
static long pixel_count(long available, jint width, jint height) {
    long wanted = (long) width * height;
    return wanted > 0 && wanted < available ? wanted : available;
}

/* Run-length codes count pixels of size bytes each into output; returns the bytes written or 0. */
static jint rle(JNIEnv *env, const unsigned char *pixels, long count, int size, jbyteArray output) {
    long cap = (*env)->GetArrayLength(env, output), n = 0, i = 0;
    unsigned char *out = (unsigned char *) (*env)->GetByteArrayElements(env, output, NULL);
    while (i < count) {
        long run = 1;
        while (i + run < count && run < 255 && memcmp(pixels + i * size, pixels + (i + run) * size, size) == 0) run++;
        if (n + 1 + size > cap) {
            n = 0;
            break;
        }
        out[n++] = (unsigned char) run;
        memcpy(out + n, pixels + i * size, size);
        n += size;
        i += run;
    }
    (*env)->ReleaseByteArrayElements(env, output, (jbyte *) out, 0);
    return (jint) n;
}

JNIEXPORT jint JNICALL Java_com_garvoro_convertlib_NativeLib_imageCompress(
        JNIEnv *env, jobject self, jintArray input, jint byteCount, jint format, jint width, jint height, jbyteArray output) {
    int size = pixel_size(format);
    long len = (*env)->GetArrayLength(env, input);
    long count = pixel_count(byteCount / 4 < len ? byteCount / 4 : len, width, height);
    unsigned char *pixels = malloc(count * size + 1);
    if (pixels == NULL) return 0;
    jint *argb = (*env)->GetIntArrayElements(env, input, NULL);
    for (long i = 0; i < count; i++) encode_argb(argb[i], format, pixels + i * size);
    (*env)->ReleaseIntArrayElements(env, input, argb, JNI_ABORT);
    jint n = rle(env, pixels, count, size, output);
    free(pixels);
    return n;
}

JNIEXPORT jint JNICALL Java_com_garvoro_convertlib_NativeLib_imageCompressByte(
        JNIEnv *env, jobject self, jbyteArray input, jint length, jint format, jint width, jint height, jbyteArray output) {
    int size = pixel_size(format);
    long len = (*env)->GetArrayLength(env, input);
    long count = pixel_count((length < len ? length : len) / size, width, height);
    jbyte *pixels = (*env)->GetByteArrayElements(env, input, NULL);
    jint n = rle(env, (const unsigned char *) pixels, count, size, output);
    (*env)->ReleaseByteArrayElements(env, input, pixels, JNI_ABORT);
    return n;
}
