package com.garvoro.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Makes a QR code picture of a text (byte mode, error correction level M), and reads the text of
 * a QR code in a picture with ML Kit.
 */
public class QRCodeUtils {

    /** Pixels per module and quiet-zone width in modules of the created picture. */
    private static final int SCALE = 10;
    private static final int BORDER = 4;

    /** Level M, versions 1 to 40 (index 0 unused): error-correction codewords per block, blocks. */
    private static final int[] ECC_PER_BLOCK = {-1, 10, 16, 26, 18, 24, 16, 18, 22, 22, 26, 30, 22, 22, 24, 24, 28, 28, 26, 26, 26, 26, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28};
    private static final int[] BLOCKS = {-1, 1, 1, 1, 2, 2, 4, 4, 4, 5, 5, 5, 8, 9, 9, 10, 10, 11, 13, 14, 16, 17, 17, 18, 20, 21, 23, 25, 26, 28, 29, 31, 33, 35, 37, 38, 40, 43, 45, 47, 49};

    /**
     * @return the picture, or null for a text too long for a QR code
     */
    public static Bitmap createQRCode(String text) {
        boolean[][] modules = encode(text.getBytes(StandardCharsets.UTF_8));
        if (modules == null) {
            return null;
        }
        int size = modules.length;
        int side = (size + 2 * BORDER) * SCALE;
        int[] pixels = new int[side * side];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int my = y / SCALE - BORDER;
                int mx = x / SCALE - BORDER;
                boolean dark = my >= 0 && my < size && mx >= 0 && mx < size && modules[my][mx];
                pixels[y * side + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888);
    }

    /**
     * @return the text of the first QR code found, or "" when there is none
     */
    public static String decodeQRCode(Bitmap bitmap) {
        BarcodeScanner scanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE).build());
        String[] text = {""};
        CountDownLatch done = new CountDownLatch(1);
        // The result is taken on a worker thread, so this may wait on the main thread.
        scanner.process(InputImage.fromBitmap(bitmap, 0)).addOnCompleteListener(Executors.newSingleThreadExecutor(), task -> {
            if (task.isSuccessful()) {
                List<Barcode> barcodes = task.getResult();
                if (!barcodes.isEmpty()) {
                    text[0] = barcodes.get(0).getRawValue();
                }
            }
            done.countDown();
        });
        try {
            done.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        scanner.close();
        return text[0];
    }

    /**
     * The modules (true = dark) of the smallest QR code that holds data, with mask 0.
     */
    private static boolean[][] encode(byte[] data) {
        int ver = 1;
        for (; ver <= 40; ver++) {
            int needed = 4 + (ver < 10 ? 8 : 16) + 8 * data.length;
            if (needed <= dataCodewords(ver) * 8) {
                break;
            }
        }
        if (ver > 40) {
            return null;
        }
        // Mode byte (0100), character count, data, terminator, padding bytes 0xEC 0x11.
        int capacity = dataCodewords(ver);
        byte[] codewords = new byte[capacity];
        int[] bitLen = {0};
        appendBits(codewords, bitLen, 4, 4);
        appendBits(codewords, bitLen, data.length, ver < 10 ? 8 : 16);
        for (byte b : data) {
            appendBits(codewords, bitLen, b & 0xFF, 8);
        }
        appendBits(codewords, bitLen, 0, Math.min(4, capacity * 8 - bitLen[0]));
        int pos = (bitLen[0] + 7) / 8;
        for (int pad = 0xEC; pos < capacity; pad ^= 0xEC ^ 0x11) {
            codewords[pos++] = (byte) pad;
        }

        int size = ver * 4 + 17;
        boolean[][] modules = new boolean[size][size];
        boolean[][] function = new boolean[size][size];
        drawFunctionPatterns(ver, modules, function);
        drawCodewords(addEccAndInterleave(ver, codewords), modules, function);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (!function[y][x] && (x + y) % 2 == 0) {
                    modules[y][x] = !modules[y][x];
                }
            }
        }
        drawFormatBits(0, modules, function);
        return modules;
    }

    private static void appendBits(byte[] out, int[] bitLen, int value, int count) {
        for (int i = count - 1; i >= 0; i--, bitLen[0]++) {
            if (((value >>> i) & 1) != 0) {
                out[bitLen[0] >>> 3] |= (byte) (0x80 >>> (bitLen[0] & 7));
            }
        }
    }

    private static int rawModules(int ver) {
        int result = (16 * ver + 128) * ver + 64;
        if (ver >= 2) {
            int align = ver / 7 + 2;
            result -= (25 * align - 10) * align - 55;
            if (ver >= 7) {
                result -= 36;
            }
        }
        return result;
    }

    private static int dataCodewords(int ver) {
        return rawModules(ver) / 8 - ECC_PER_BLOCK[ver] * BLOCKS[ver];
    }

    private static void drawFunctionPatterns(int ver, boolean[][] m, boolean[][] f) {
        int size = m.length;
        for (int i = 0; i < size; i++) {
            set(m, f, 6, i, i % 2 == 0);
            set(m, f, i, 6, i % 2 == 0);
        }
        int[][] finders = {{3, 3}, {size - 4, 3}, {3, size - 4}};
        for (int[] c : finders) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    int x = c[0] + dx, y = c[1] + dy;
                    int dist = Math.max(Math.abs(dx), Math.abs(dy));
                    if (x >= 0 && x < size && y >= 0 && y < size) {
                        set(m, f, x, y, dist != 2 && dist != 4);
                    }
                }
            }
        }
        int[] align = alignmentPositions(ver);
        int n = align.length;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                if ((i == 0 && j == 0) || (i == 0 && j == n - 1) || (i == n - 1 && j == 0)) {
                    continue;
                }
                for (int dy = -2; dy <= 2; dy++) {
                    for (int dx = -2; dx <= 2; dx++) {
                        set(m, f, align[i] + dx, align[j] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                    }
                }
            }
        }
        drawFormatBits(0, m, f);   // reserves the format areas; drawn again after masking
        if (ver >= 7) {
            int rem = ver;
            for (int i = 0; i < 12; i++) {
                rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            }
            int bits = ver << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean bit = ((bits >>> i) & 1) != 0;
                int a = size - 11 + i % 3, b = i / 3;
                set(m, f, a, b, bit);
                set(m, f, b, a, bit);
            }
        }
    }

    private static int[] alignmentPositions(int ver) {
        if (ver == 1) {
            return new int[0];
        }
        int num = ver / 7 + 2;
        int step = ver == 32 ? 26 : (ver * 4 + num * 2 + 1) / (num * 2 - 2) * 2;
        int[] result = new int[num];
        result[0] = 6;
        for (int i = num - 1, pos = ver * 4 + 10; i >= 1; i--, pos -= step) {
            result[i] = pos;
        }
        return result;
    }

    /**
     * Level M (format bits 00) with the mask, BCH-coded, in both copies, plus the dark module.
     */
    private static void drawFormatBits(int mask, boolean[][] m, boolean[][] f) {
        int size = m.length;
        int data = mask;
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) {
            set(m, f, 8, i, bit(bits, i));
        }
        set(m, f, 8, 7, bit(bits, 6));
        set(m, f, 8, 8, bit(bits, 7));
        set(m, f, 7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            set(m, f, 14 - i, 8, bit(bits, i));
        }
        for (int i = 0; i < 8; i++) {
            set(m, f, size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            set(m, f, 8, size - 15 + i, bit(bits, i));
        }
        set(m, f, 8, size - 8, true);
    }

    private static byte[] addEccAndInterleave(int ver, byte[] data) {
        int numBlocks = BLOCKS[ver];
        int eccLen = ECC_PER_BLOCK[ver];
        int raw = rawModules(ver) / 8;
        int numShort = numBlocks - raw % numBlocks;
        int shortLen = raw / numBlocks;
        byte[] divisor = rsDivisor(eccLen);
        byte[][] blocks = new byte[numBlocks][];
        for (int i = 0, k = 0; i < numBlocks; i++) {
            int datLen = shortLen - eccLen + (i < numShort ? 0 : 1);
            byte[] dat = new byte[datLen];
            System.arraycopy(data, k, dat, 0, datLen);
            k += datLen;
            byte[] ecc = rsRemainder(dat, divisor);
            // Short blocks get a placeholder byte so all blocks line up; it is skipped below.
            byte[] block = new byte[shortLen + 1];
            System.arraycopy(dat, 0, block, 0, datLen);
            System.arraycopy(ecc, 0, block, block.length - eccLen, eccLen);
            blocks[i] = block;
        }
        byte[] result = new byte[raw];
        int n = 0;
        for (int i = 0; i < shortLen + 1; i++) {
            for (int j = 0; j < numBlocks; j++) {
                if (i != shortLen - eccLen || j >= numShort) {
                    result[n++] = blocks[j][i];
                }
            }
        }
        return result;
    }

    private static byte[] rsDivisor(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                result[j] = (byte) gfMultiply(result[j] & 0xFF, root);
                if (j + 1 < degree) {
                    result[j] ^= result[j + 1];
                }
            }
            root = gfMultiply(root, 0x02);
        }
        return result;
    }

    private static byte[] rsRemainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= (byte) gfMultiply(divisor[i] & 0xFF, factor);
            }
        }
        return result;
    }

    /** Product in GF(2^8) modulo x^8 + x^4 + x^3 + x^2 + 1. */
    private static int gfMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    /** Places the bits in the two-column zigzag from the bottom right, skipping function modules. */
    private static void drawCodewords(byte[] data, boolean[][] m, boolean[][] f) {
        int size = m.length;
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    boolean upward = ((right + 1) & 2) == 0;
                    int y = upward ? size - 1 - vert : vert;
                    if (!f[y][x] && i < data.length * 8) {
                        m[y][x] = bit(data[i >>> 3], 7 - (i & 7));
                        i++;
                    }
                }
            }
        }
    }

    private static boolean bit(int value, int i) {
        return ((value >>> i) & 1) != 0;
    }

    private static void set(boolean[][] m, boolean[][] f, int x, int y, boolean dark) {
        m[y][x] = dark;
        f[y][x] = true;
    }
}
