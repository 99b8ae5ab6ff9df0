/*
 * Wraps CameraX setup in one process-wide object that builds and caches the preview,
 * frame-analysis and still-capture use cases and the camera provider future. It also saves photos
 * to the shared image collection. A caller fetches the provider with getInstance(Context), binds
 * getPreview, getImageCapture and getImageAnalysis with a selector from getCameraSelector, then
 * may call takePhoto. close tears everything down and clears the singleton, so the next
 * getInstance() builds fresh use cases. The lens flag is read only when a selector or photo is
 * made, so a change applies on the next bind or shot.
 */
package com.garvoro.camerax;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Also acts as a CameraXConfig.Provider so it can supply the camera configuration below.
 */
@SuppressLint("RestrictedApi")
public class CameraXOpen implements CameraXConfig.Provider {

    /**
     * Shared instance; close() resets it to null so a later getInstance() starts over.
     */
    private static CameraXOpen mCameraXOpen = null;
    /**
     * Cached provider future; it is created on first request and dropped by close().
     */
    private ListenableFuture<ProcessCameraProvider> instance;
    private Preview mPreview;
    private ImageAnalysis mImageAnalysis;
    private ImageCapture mImageCapture;

    /**
     * Builds every use case up front, so the getters later return these same objects until close()
     * clears them.
     */
    public CameraXOpen() {
        getPreview();
        getCameraSelector();
        getImageAnalysis();
        getImageCapture();
    }

    /**
     * Creates the instance on first call; every later call returns the same object until close().
     */
    public static CameraXOpen getInstance() {
        if (null == mCameraXOpen) {
            synchronized (CameraXOpen.class) {
                mCameraXOpen = new CameraXOpen();
            }
        }
        return mCameraXOpen;
    }

    /**
     * Only the first call's context is used to obtain the future; later calls return the cached
     * one whatever context they pass.
     */
    public ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = ProcessCameraProvider.getInstance(context);
        }
        return instance;
    }

    /**
     * Lazily builds a preview with a 640x480 target resolution, kept until close().
     */
    public Preview getPreview() {
        if (mPreview == null) {
            mPreview = new Preview
                    .Builder()
                    .setTargetResolution(new Size(640, 480))
                    .build();
        }
        return mPreview;
    }

    //true 使用后置摄像头，false 使用前置摄像头
    private boolean isFrontRear = true;

    /**
     * Builds a new selector on every call from the current lens flag, so a setFrontRear change
     * only affects binds made afterwards.
     */
    public CameraSelector getCameraSelector() {
        return new CameraSelector
                .Builder()
                .requireLensFacing(isFrontRear ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT)
                .build();
    }

    /**
     * Keeps only the newest frame with a queue of one, so a new frame arrives only after the
     * previous one is closed; frames are rotated upright before delivery.
     */
    public ImageAnalysis getImageAnalysis() {
        if (mImageAnalysis == null) {
            mImageAnalysis = new ImageAnalysis
                    .Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setImageQueueDepth(1)
                    .setOutputImageRotationEnabled(true)
                    .setTargetResolution(new Size(800, 1280))
                    .build();
        }
        return mImageAnalysis;
    }

    /**
     * Lazily builds a still-capture use case at full JPEG quality with an 800x1280 target, kept
     * until close().
     */
    public ImageCapture getImageCapture() {
        if (mImageCapture == null) {
            mImageCapture = new ImageCapture
                    .Builder()
                    .setJpegQuality(100)
                    .setTargetResolution(new Size(800, 1280))
                    .build();
        }
        return mImageCapture;
    }

    //获取设备品牌
    public static String getMobileType() {
        return Build.MANUFACTURER;
    }

    //拍摄
    public void takePhoto(Context context,final ImagePathCallBack callBack) {
        if (mImageCapture != null) {
            // Names the file by the current time down to milliseconds, so shots taken within the
            // same second still get distinct names.
            String fileName = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.ENGLISH).format(System.currentTimeMillis());
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // The relative path column is only set on Android 10 (Q) and later, where MediaStore
            // supports it; older devices use the default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/CameraXImage");
            }
            ImageCapture.OutputFileOptions outputFileOptions;
            // Devices whose manufacturer string contains the checked brand name get no capture
            // metadata; all others get metadata with the mirror flag.
            if (getMobileType().toLowerCase(Locale.ROOT).contains("huawei")) {
                outputFileOptions = new ImageCapture.OutputFileOptions.Builder(
                        context.getContentResolver(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues).build();
            } else {
                ImageCapture.Metadata metadata = new ImageCapture.Metadata();
                // Mirrors the saved image horizontally only when the front lens is selected.
                metadata.setReversedHorizontal(!isFrontRear);
                outputFileOptions = new ImageCapture.OutputFileOptions.Builder(
                        context.getContentResolver(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues)
                        .setMetadata(metadata)
                        .build();
            }

            // The result is delivered on the main thread; if mImageCapture is null, for example
            // after close(), nothing is captured and the callback is never called.
            mImageCapture.takePicture(outputFileOptions,
                    ContextCompat.getMainExecutor(context),
                    new ImageCapture.OnImageSavedCallback() {
                        @Override
                        public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                            Uri savedUri = outputFileResults.getSavedUri();
                            callBack.ImagePath(savedUri);
                        }

                        @Override
                        public void onError(@NonNull ImageCaptureException exception) {
                            callBack.onError();
                        }
                    });
        }
    }

    /**
     * Stores the lens choice only; the camera is not rebound here.
     */
    public void setFrontRear(boolean frontRear) {
        isFrontRear = frontRear;
    }

    public boolean getFrontRear() {
        return isFrontRear;
    }

    /**
     * Starts from the Camera2 default configuration and lowers logging to errors only.
     */
    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        return CameraXConfig
                .Builder
                .fromConfig(Camera2Config.defaultConfig())
                .setMinimumLoggingLevel(Log.ERROR)
                .build();
    }


    /**
     * Clears the singleton first, then unbinds all use cases through the provider before releasing
     * each cached use case.
     */
    public void close() {
        mCameraXOpen = null;
        if (instance != null) {
            try {
                // get() waits for the provider if it is not ready yet; any failure is ignored so
                // the remaining cleanup still runs.
                instance.get().unbindAll();
            } catch (Exception ignored) {
            }
            instance = null;
        }
        if (mPreview != null) {
            // Preview and capture are released after unbindAll and their fields are nulled, so the
            // getters rebuild them on the next use.
            mPreview.onUnbind();
            mPreview = null;
        }
        if (mImageAnalysis != null) {
            // No onUnbind() here: unbindAll above has unbound it, and CameraX 1.5's
            // ImageAnalysis.onUnbind throws on a use case that is not bound.
            mImageAnalysis = null;
        }
        if (mImageCapture != null) {
            mImageCapture.onUnbind();
            mImageCapture = null;
        }
    }
}
