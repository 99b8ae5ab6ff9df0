/*
 * Static file-system and bitmap helpers. They locate folders under the app's internal and external
 * files directories, write bitmaps to JPEG or PNG, and extract zips while refusing entries that
 * leave the target folder. Others read whole files or assets and turn images into pixel int
 * arrays. The methods share no state. Most catch I/O errors and only print them, and some report
 * failure through a null, false or empty result. unzipFile instead throws.
 */
package com.garvoro.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    /**
     * Writes <internal files>/image/<filename>.jpg at quality 100, replacing an existing file, and
     * returns the File object whether or not writing succeeded.
     */
    public static File saveBitmaps(Context context, String filename, Bitmap mBitmaps) {
        String path = context.getFilesDir().getAbsolutePath() + "/image";
        File file = new File(path);
        // mkdir creates one level, which is enough because the files directory itself already
        // exists.
        if (!file.isDirectory()) {
            file.mkdir();
        }
        // java.io.File resolves the leading "/" in the child against path, so it does not escape
        // the image folder.
        File fileImg = new File(path, "/" + filename + ".jpg");

        if (fileImg.exists()) {
            fileImg.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(fileImg);
            mBitmaps.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fileImg;
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        // A missing path is a no-op; File.delete removes a directory only when it is empty.
        if (file.exists()) {
            file.delete();
        }
    }

    public static String getImagePath(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, which makes these
        // folder getters throw NullPointerException.
        return context.getExternalFilesDir("/image").getAbsolutePath();
    }

    /**
     * Folder that dial files are downloaded to.
     */
    public static String getDialPath(Context context) {
        return context.getExternalFilesDir("/dial").getAbsolutePath();
    }

    /**
     * Folder for firmware packages, with a trailing separator, since callers append the file name.
     */
    public static String getOtaPath(Context context) {
        return context.getExternalFilesDir("/ota").getAbsolutePath() + File.separator;
    }

    /**
     * Folder of the daily log files, each named by its date (yyyy-MM-dd).
     */
    public static String getLogFilePath(Context context) {
        return context.getExternalFilesDir("/log").getAbsolutePath();
    }

    public static boolean fileIsExists(String path) {
        return new File(path).exists();
    }

    /**
     * Deletes everything inside the folder, the folder itself stays. A plain file is deleted.
     */
    public static void delAll(File file) {
        // listFiles is null for a plain file; each child is emptied first because File.delete only
        // removes empty folders, and for a plain child the second delete just returns false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delAll(child);
                child.delete();
            }
        }
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Unpacks the zip into the folder destDir, keeping the entries' relative paths.
     */
    public static void unzipFile(String zipPath, String destDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                // Canonical paths resolve ".." and symbolic links, so an entry such as "../x" is
                // caught before anything is written for it.
                String root = new File(destDir).getCanonicalPath();
                String target = out.getCanonicalPath();
                // Requiring the separator stops a sibling with the same prefix, such as target
                // /data/dial2/x under root /data/dial, from passing; entries extracted earlier
                // stay when this throws.
                if (!target.equals(root) && !target.startsWith(root + File.separator)) {
                    throw new IOException("Zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are made here because a zip may list files without separate
                // folder entries.
                out.getParentFile().mkdirs();
                try (FileOutputStream os = new FileOutputStream(out)) {
                    int len;
                    // read returns -1 at the end of the current entry, so this copies just that
                    // entry.
                    while ((len = in.read(buffer)) > 0) {
                        os.write(buffer, 0, len);
                    }
                }
            }
        }
    }

    /**
     * Saves the bitmap as PNG (lossless) to rootPath + fileName + ".png", creating the folder.
     */
    public static File saveBitmapDiy(String rootPath, String fileName, Bitmap bitmap) {
        // mkdirs failure is ignored; File inserts the separator between rootPath and the name.
        File dir = new File(rootPath);
        dir.mkdirs();
        File file = new File(dir, fileName + ".png");
        // On an IOException the returned file may be missing or partly written.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * The largest centred circle of the bitmap; outside it is transparent.
     */
    public static Bitmap getCircularBitmap(Bitmap bitmap) {
        // The output is a square of the shorter side: a 400x300 bitmap gives 300x300.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the shader so the middle square is drawn; for 400x300 this is a shift of -50, 0.
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // Radius size/2 touches all four edges; anti-aliasing smooths the rim.
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }

    /**
     * 将byte[]写入到文件类
     *
     * @param filePath 文件路径，e.g. "/sdcard/video/test.mp4"
     */
    public static boolean writeByteArrayToFile(byte[] bytes, String filePath) {
        // Overwrites filePath and returns true only when the write and the first close succeed.
        boolean result = false;
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(filePath);
            // 写入byte数组到文件
            outputStream.write(bytes);
            outputStream.close();

            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭流
            if (outputStream != null) {
                try {
                    // Closing again has no further effect on an already closed stream; it only
                    // matters when write threw.
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static int[] convertImageToARGBArray(String imagePath) {
        // 加载图片为Bitmap对象
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            return null;
        }

        // 获取图片的宽and高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 获取图片的所有像素
        int[] pixels = new int[width * height];
        // Stride width copies the full bitmap row by row, so pixel (x, y) lands at y*width + x.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // Recycler释放资源
        bitmap.recycle();

        // 将ARGB_8888格式的像素转换为ARGB格式
        int[] argbPixels = new int[pixels.length];
        // Splitting and re-packing the channels gives back the same int, e.g. 0x80FF0000 stays
        // 0x80FF0000; the & 0xFF masks undo the sign extension of >>.
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int alpha = (pixel >> 24) & 0xFF; // 透明度
            int red = (pixel >> 16) & 0xFF;   // 红色
            int green = (pixel >> 8) & 0xFF;  // 绿色
            int blue = pixel & 0xFF;          // 蓝色
            argbPixels[i] = (alpha << 24) | (red << 16) | (green << 8) | blue;
        }

        return argbPixels;
    }

    /**
     * Returns the MediaStore DATA column of the first row, or null when the resolver returns no
     * cursor; getColumnIndexOrThrow throws if the provider has no such column.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String imagePath = cursor.getString(columnIndex);
        cursor.close();
        return imagePath;
    }

    /**
     * 读取文件
     */
    public static byte[] readFile(String filePath) {
        File file = new File(filePath);
        FileInputStream fis;
        try {
            fis = new FileInputStream(file);
            // The buffer is sized from the file length, which must fit in an int; a missing file
            // throws FileNotFoundException, caught below.
            byte[] buffer = new byte[(int) file.length()];
            int byteCount = fis.read(buffer);
            fis.close();
            // Only a single read is made, so a short read returns null, as does any I/O error.
            if(byteCount == buffer.length){
                return buffer;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }




    public static byte[] readAssets(Context context, String path){
        Resources resources = context.getResources();
        AssetManager am = resources.getAssets();
        InputStream inputStream;
        byte[] buffer = new byte[0];
        try {
            inputStream = am.open(path);
            // available() is taken as the asset size and read in one call; a missing asset leaves
            // the empty array as the result.
            buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }


    /**
     * Copies the pixels Bitmap.getPixels returns, already packed ARGB ints, row by row into a
     * second array of width*height entries.
     */
    public static int[] bitmapToARGBArray(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // 转换为 ARGB 数组
        int[] argbArray = new int[width * height];
        int index = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = pixels[index];
                argbArray[index] = pixel;  // Android Bitmap 默认的格式即为 ARGB
                index++;
            }
        }

        return argbArray;
    }
}
