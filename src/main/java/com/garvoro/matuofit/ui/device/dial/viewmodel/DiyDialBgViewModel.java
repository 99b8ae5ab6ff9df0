/*
 * Turns a user-picked background image into compressed bytes for a watch dial and publishes them
 * on bmpConvertLiveData inside the given DiyDialPushBean. imageConvert decodes and scales the file
 * and then picks a path by platform type. One path passes ARGB pixels straight to
 * NativeLib.imageCompress. The other saves a BMP, has BmpConvert write a .bin file through a
 * callback, reads it back and passes the bytes to NativeLib.imageCompressByte. Both paths post the
 * bean with its image data set, while a failed conversion posts it unchanged and a read error
 * posts it with null data.
 */
package com.garvoro.matuofit.ui.device.dial.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.OnConvertListener;
import com.garvoro.base.BaseViewModel;
import com.garvoro.convertlib.NativeLib;
import com.garvoro.kernel.ble.bean.DeviceDialBean;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.bean.DiyDialPushBean;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;
import com.garvoro.util.FileUtils;
import com.garvoro.util.ImageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class DiyDialBgViewModel extends BaseViewModel {
    /**
     * Written with postValue, including from the BmpConvert callback, so observers receive the
     * bean on the main thread.
     */
    public final MutableLiveData<DiyDialPushBean> bmpConvertLiveData = new SingleLiveEvent<>();
    private final NativeLib nativeLib;
    /**
     * Only the most recent converter is kept, because each jieLiBgConvert call replaces it, so
     * release frees just that one.
     */
    private BmpConvert mBmpConvert;

    public DiyDialBgViewModel() {
        nativeLib = new NativeLib();
    }

    public void release() {
        if (mBmpConvert != null) {
            mBmpConvert.release();
        }
    }

    /**
     * 图片转换
     *
     * @param context
     * @param type         设备平台类型
     * @param bgUrl        图片文件路径
     * @param pixel        图片大小
     * @param desiredW     表盘宽
     * @param desiredH     表盘高
     * @param dialInfoBean 表盘信息
     * @param pushBean     推送数据
     */
    public void imageConvert(Context context, int type, String bgUrl,
                             int pixel, int desiredW, int desiredH,
                             DeviceDialBean dialInfoBean, DiyDialPushBean pushBean) {
        Bitmap srcBitmap = BitmapFactory.decodeFile(bgUrl);
        Bitmap bitmap = ImageUtils.compressImage(srcBitmap, desiredW, desiredH, pixel);
        // A type matching neither platform code converts nothing and posts nothing, so observers
        // receive no value.
        if (type == DeviceInfoBean.DevicePlatformType.AB8918_ZHONG_KE.getCode()) {

            garvoroBgConvert(bitmap, desiredW, desiredH, dialInfoBean, pushBean);
        } else if (type == DeviceInfoBean.DevicePlatformType.AC701n_JIE_LI.getCode()) {
            // Files go under the app's private files directory in image/diy/. The .bin name comes
            // from a second clock read, so it can differ from the BMP name.
            String rootPath = context.getFilesDir().getAbsolutePath() + "/image/diy/";
            String fileUrl = "" + System.currentTimeMillis();
            File fileBmp = FileUtils.saveBitmapDiy(rootPath, fileUrl, bitmap);
            String fileDesPath = rootPath + System.currentTimeMillis() + ".bin";
            jieLiBgConvert(fileBmp.getPath(), fileDesPath, desiredW, desiredH, dialInfoBean, pushBean);
        }
    }

    /**
     * 位图转换
     *
     * @param bmpSrc   位图路径
     * @param binSrc   二进制路径
     * @param desiredW 表盘宽
     * @param desiredH 表盘高
     */
    public void jieLiBgConvert(String bmpSrc, String binSrc, final int desiredW, final int desiredH, DeviceDialBean dialInfoBean, DiyDialPushBean pushBean) {
        mBmpConvert = new BmpConvert();
        mBmpConvert.bitmapConvert(3, bmpSrc, binSrc, new OnConvertListener() {
            @Override
            public void onStart(String src) {

            }

            @Override
            public void onStop(boolean success, String dst) {
                // onStop reports whether the .bin file at dst was written; only on success is it
                // read back and passed to the native compressor.
                if (success) {
                    File file = new File(dst);
                    long length = file.length();
                    // The buffer is sized from the file length cast to int, so the whole .bin file
                    // is held in memory before compression.
                    byte[] bytes = new byte[(int) length];
                    try (FileInputStream in = new FileInputStream(file)) {
                        in.read(bytes);
                        garvoroBgConvert(bytes, desiredW, desiredH, dialInfoBean, pushBean);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Clearing the image data on a read error lets observers spot the failure
                        // by a null image.
                        pushBean.setImgData(null);
                        bmpConvertLiveData.postValue(pushBean);
                    }
                } else {
                    // A failed conversion posts the bean with whatever image data it already held.
                    bmpConvertLiveData.postValue(pushBean);
                }
            }
        });
    }

    private void garvoroBgConvert(Bitmap bitmap, int desiredW, int desiredH, DeviceDialBean dialInfoBean, DiyDialPushBean pushBean) {
        // A fixed 1 MiB output buffer; the native call returns the byte count written, and only
        // that prefix is copied out, so a result of 20,000 gives a 20,000-byte array.
        byte[] pData = new byte[1024 * 1024 * 1];
        int[] argb = FileUtils.bitmapToARGBArray(bitmap);
        // The length argument is four bytes per int entry, so 57,600 entries are passed as 230,400
        // bytes.
        int len = nativeLib.imageCompress(argb, 4 * argb.length, dialInfoBean.getWallpaperFormat(), desiredW, desiredH, pData);
        byte[] data = new byte[len];
        System.arraycopy(pData, 0, data, 0, len);
        pushBean.setImgData(data);
        bmpConvertLiveData.postValue(pushBean);
    }

    /**
     * Overload for the converted .bin bytes; like the Bitmap version, it takes the wallpaper
     * format from dialInfoBean.
     */
    private void garvoroBgConvert(byte[] bytes, int desiredW, int desiredH, DeviceDialBean dialInfoBean, DiyDialPushBean pushBean) {
        byte[] pData = new byte[1024 * 1024 * 1];

        int len = nativeLib.imageCompressByte(bytes, bytes.length, dialInfoBean.getWallpaperFormat(), desiredW, desiredH, pData);
        byte[] data = new byte[len];
        System.arraycopy(pData, 0, data, 0, len);
        pushBean.setImgData(data);
        bmpConvertLiveData.postValue(pushBean);
    }

}
