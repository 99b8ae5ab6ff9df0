/*
 * Keeps one shared set of CameraX objects: a cached ProcessCameraProvider future and four use
 * cases (a preview, a back-lens selector, an image analysis and an image capture). Each getter
 * builds its object on first call and returns that same object until close(). The constructor
 * calls all four use-case getters, so they already exist when getInstance() returns. As a
 * CameraXConfig.Provider it also supplies a config that limits CameraX to the back camera and logs
 * only errors. close() unbinds everything and drops every reference, including the static
 * instance, so the next getInstance() starts fresh.
 */
package com.miraro.camerax;

import android.content.Context;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

public class CameraXOpen implements CameraXConfig.Provider{
    /**
     * Shared instance; getInstance() creates it when null, and close() sets it back to null.
     */
    private static CameraXOpen mCameraXOpen = null;

    /**
     * Cached provider future, so every caller after the first waits on the same provider request.
     */
    private ListenableFuture<ProcessCameraProvider> instance;
    private Preview mPreview;
    private CameraSelector mCameraSelector;
    private ImageAnalysis mImageAnalysis ;
    private ImageCapture mImageCapture;

    public CameraXOpen(){
        getPreview();
        getCameraSelector();
        getImageAnalysis();
        getImageCapture();
    }
    public static CameraXOpen getInstance(){
        if (null == mCameraXOpen) {
            synchronized (CameraXOpen.class) {
                mCameraXOpen = new CameraXOpen();
            }
        }
        return mCameraXOpen;
    }

    /**
     * 获取实例
     * @param context Activity
     * @return ListenableFuture<ProcessCameraProvider>
     */
    public ListenableFuture<ProcessCameraProvider> getInstance(Context context){
        // The context is only used on the first call; later calls return the cached future
        // whatever context they pass.
        if (null == instance) {
            instance = ProcessCameraProvider.getInstance(context);
        }
        return instance;
    }

    /**
     * 获取Preview
     * @return Preview
     */
    public Preview getPreview() {
        if (null == mPreview) {
            mPreview = new Preview.Builder()
                    .setTargetResolution(new Size(640, 480))
                    .build();
        }
        return mPreview;
    }

    /**
     * 获取CameraSelector
     * @return CameraSelector
     */
    public CameraSelector getCameraSelector(){
        if ( null == mCameraSelector) {
            mCameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();
        }
        return mCameraSelector;
    }

    /**
     * imageAnalysis
     * @return ImageAnalysis
     */
    public ImageAnalysis getImageAnalysis(){
        if (null == mImageAnalysis) {
            // Keeping only the latest frame with a queue depth of 1 means a new frame is delivered
            // only after the current one is closed. Rotation is enabled so the frames handed out
            // are already turned upright.
            mImageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setImageQueueDepth(1)
                    .setOutputImageRotationEnabled(true)
                    .setTargetResolution(new Size(480, 640))
                    .build();
        }
        return mImageAnalysis;
    }

    /**
     * ImageCapture
     * @return ImageCapture
     */
    public ImageCapture getImageCapture(){
        if (null == mImageCapture){
            mImageCapture = new ImageCapture.Builder()
                    .setJpegQuality(100)
                    .setTargetResolution(new Size(800,1280))
                    .build();
        }
        return mImageCapture;
    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        //只保留后置相机
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
                .setAvailableCamerasLimiter(CameraSelector.DEFAULT_BACK_CAMERA)
                .setMinimumLoggingLevel(Log.ERROR)
                .build();
    }

    /**
     * Unbinds through the provider first, then releases each use case and clears it, so the
     * getters rebuild new ones on their next call.
     */
    public void close(){
        mCameraXOpen = null;
        if (instance != null) {
            try {
                // get() blocks until the provider future completes; any failure is rethrown as an
                // unchecked exception, and the future is not cleared in that case.
                instance.get().unbindAll();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            instance = null;
        }
        if (mPreview != null){
            mPreview.onUnbind();
            mPreview = null;
        }
        mCameraSelector = null;
        if(mImageAnalysis != null){
            mImageAnalysis.onUnbind();
            mImageAnalysis = null;
        }
        if(mImageCapture != null){
            mImageCapture.onUnbind();
            mImageCapture = null;
        }
    }
}
