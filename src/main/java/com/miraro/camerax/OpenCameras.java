/*
 * Runs the camera preview and live QR-code scanning for an Activity, using the shared CameraXOpen
 * use cases and an ML Kit barcode scanner created once in the constructor. startPreview waits for
 * the camera provider on the main thread. It then rebinds the preview, capture and analysis use
 * cases to the activity's lifecycle and shows the preview in the given PreviewView. It also
 * installs an analyzer that sends frames to the scanner and reports to the IMLQRCode callback
 * currently set. While no callback is set, frames are closed without scanning. close() releases
 * the scanner and the shared CameraXOpen state.
 */
package com.miraro.camerax;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.ExecutionException;

public class OpenCameras {
    private static OpenCameras mOpenCameras;
    private BarcodeScanner scanner;
    private IMLQRCode mIMLQRCode;
    /**
     * Holds the Camera returned by the most recent bind; it is written on the main thread inside
     * the provider listener.
     */
    Camera camera;

    public static OpenCameras getInstance() {
        if (null == mOpenCameras) {
            synchronized (OpenCameras.class) {
                mOpenCameras = new OpenCameras();
            }
        }
        return mOpenCameras;
    }

    private OpenCameras() {
        // 256: 只识别二维码 (QR Code)
        int options =
                256;
        BarcodeScannerOptions scannerOptions =
                new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(options)
                        .build();
        scanner = BarcodeScanning.getClient(scannerOptions);
    }

    /**
     * 启动预览
     *
     * @param mPreviewView PreviewView
     * @param activity     Activity、
     */
    public synchronized void startPreview(PreviewView mPreviewView, Activity activity) {

        // The provider future is cached in CameraXOpen, so repeated calls add listeners to the
        // same future. A listener added after the future has completed still runs on the given
        // executor.
        ListenableFuture<ProcessCameraProvider> instance = CameraXOpen.getInstance().getInstance(activity);

        //监听相机Provider是否初始化，相机Provider是一个开箱即用的组件，用于管理相机
        instance.addListener(() -> {
            Preview preview = CameraXOpen.getInstance().getPreview();
            try {
                // The listener runs only after the future completes, so this get() returns at once
                // instead of blocking the main thread.
                ProcessCameraProvider processCameraProvider = instance.get();
                //先解绑之前的用例，再重新绑定
                processCameraProvider.unbindAll();
                // The activity must be a LifecycleOwner, or this cast throws. The bound use cases
                // then start and stop with that activity's lifecycle.
                camera = processCameraProvider
                        .bindToLifecycle((LifecycleOwner) activity, CameraXOpen.getInstance().getCameraSelector(), preview, CameraXOpen.getInstance().getImageCapture(),
                                CameraXOpen.getInstance().getImageAnalysis());

            } catch (ExecutionException e) {
                throw new RuntimeException(e);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }

            // The surface is attached after binding, so the preview shows frames in the given
            // PreviewView.
            preview.setSurfaceProvider(mPreviewView.getSurfaceProvider());
        }, ContextCompat.getMainExecutor(activity));  //用于将 Runnable 任务提交到 Android 主线程

        // The analyzer is set right away, independent of the provider listener, and runs on the
        // main thread. Calling startPreview again replaces the previous analyzer.
        CameraXOpen.getInstance().getImageAnalysis().setAnalyzer(CameraXExecutors.mainThreadExecutor(), new ImageAnalysis.Analyzer() {
            @SuppressLint("UnsafeOptInUsageError")
            @Override
            public void analyze(@NonNull ImageProxy mImageProxy) {
                Image image = mImageProxy.getImage();
                if (image != null) {
                    if (scanner != null && mIMLQRCode != null) {
                        // The frame's rotation degrees are passed along so the scanner reads the
                        // image in its upright orientation.
                        InputImage mImage = InputImage.fromMediaImage(image, mImageProxy.getImageInfo().getRotationDegrees());
                        scanner.process(mImage).addOnSuccessListener(
                                barcodes -> {
                                    // Only the first detected code is reported. The callback is
                                    // checked again because it may have been cleared while the
                                    // scan was running.
                                    if (barcodes.size() > 0 && mIMLQRCode != null) {
                                        String resultText = barcodes.get(0).getRawValue();
                                        mIMLQRCode.codeResult(resultText);
                                    }
                                }).addOnFailureListener(e -> {
                                    if (mIMLQRCode != null) {
                                        mIMLQRCode.codeFail();
                                    }
                                }).addOnCompleteListener(task -> mImageProxy.close());
                    } else {
                        // Without a scanner or a callback, the frame is closed at once so analysis
                        // keeps running.
                        mImageProxy.close();
                    }
                }
            }
        });
    }

    public void setIMLQRCode(IMLQRCode IMLQRCode) {
        mIMLQRCode = IMLQRCode;
    }


    /**
     * Clearing the callback stops scan results from being reported; later frames are closed
     * without being scanned.
     */
    public void unIMLQRCode() {
        mIMLQRCode = null;
    }

    /**
     * Clearing the static instance means the next getInstance() builds a new scanner; the shared
     * CameraXOpen state is then closed too, which unbinds all use cases.
     */
    public void close() {
        mOpenCameras = null;
        if (scanner != null) {
            scanner.close();
            scanner = null;
        }
        CameraXOpen.getInstance().close();
    }
}
