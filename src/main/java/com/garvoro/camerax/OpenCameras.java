/*
 * Drives a camera screen that shows a live preview and scans each analysis frame for QR codes with
 * ML Kit. It reuses the use cases and provider held by CameraXOpen. startPreview binds preview,
 * capture and analysis to the activity's lifecycle once the provider is ready, and it installs a
 * frame analyzer. The analyzer sends the first decoded value to a static listener set through
 * setIMLQRCode. Photo and lens calls are passed straight to CameraXOpen. close releases the
 * scanner and the CameraXOpen state, and the next getInstance builds a new scanner.
 */
package com.garvoro.camerax;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.Image;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.garvoro.util.LogUtils;

import java.util.concurrent.ExecutionException;

public class OpenCameras {

    private static OpenCameras mOpenCameras;

    public static OpenCameras getInstance() {
        if (null == mOpenCameras) {
            synchronized (OpenCameras.class) {
                mOpenCameras = new OpenCameras();
            }
        }
        return mOpenCameras;
    }

    /**
     * Builds a scanner limited to QR codes; because the scanner field is static, each new instance
     * replaces it.
     */
    private OpenCameras() {
        BarcodeScannerOptions barcodeScannerOptions = new BarcodeScannerOptions
                .Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build();
        scanner = BarcodeScanning.getClient(barcodeScannerOptions);
    }

    /**
     * Static so it outlives an instance; close() closes it and sets it to null.
     */
    private static BarcodeScanner scanner;
    Camera camera;

    /**
     * The activity must also be a LifecycleOwner, or the cast during binding throws
     * ClassCastException.
     */
    @SuppressLint({"RestrictedApi", "CheckResult"})
    public synchronized void startPreview(ConstraintLayout mViewfinderLayout, PreviewView mPreviewView, Activity activit) {
        ListenableFuture<ProcessCameraProvider> instance = CameraXOpen.getInstance().getInstance(activit);
        // Runs on the main thread once the provider future completes, which may be after
        // startPreview has returned.
        instance.addListener(() -> {
            Preview preView = CameraXOpen.getInstance().getPreview();
            try {
                // Unbinds whatever was bound before, so repeated calls rebind cleanly instead of
                // binding the same use cases twice.
                instance.get().unbindAll();
                // The selector is built now, so a lens change made through setFrontRear applies on
                // this bind.
                camera = instance.get().bindToLifecycle(
                        (LifecycleOwner) activit,
                        CameraXOpen
                                .getInstance()
                                .getCameraSelector(),
                        preView,
                        CameraXOpen.getInstance().getImageCapture(),
                        CameraXOpen.getInstance().getImageAnalysis()
                );

            } catch (ExecutionException | InterruptedException e) {
                LogUtils.e("OpenCameras", "startPreview: " + e.getMessage());
            }
            // Runs even if binding failed, so the view is attached to the preview in every case.
            preView.setSurfaceProvider(mPreviewView.getSurfaceProvider());
        }, ContextCompat.getMainExecutor(activit));

        // Set right away on the cached analysis use case, so frames reach it as soon as binding
        // finishes.
        CameraXOpen.getInstance()
                .getImageAnalysis()
                .setAnalyzer(CameraXExecutors.mainThreadExecutor(), imageProxy -> {
                    Image mediaImage = imageProxy.getImage();
                    // Hides the viewfinder layout when the first frame arrives.
                    if (mViewfinderLayout.getVisibility() == View.VISIBLE) {
                        mViewfinderLayout.setVisibility(View.GONE);
                    }
                    // Without a scanner or listener the frame is closed unprocessed, so the next
                    // frame can still be delivered.
                    if (scanner != null && null != mIMLQRCode) {
                        InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
                        // Scanning is asynchronous; the frame is closed in the complete listener
                        // after success or failure, and only the first detected code is reported.
                        scanner
                                .process(image)
                                .addOnSuccessListener(barcodes -> {
                                    if (barcodes.size() > 0 && mIMLQRCode != null) {
                                        String rawValue = barcodes.get(0).getRawValue();
                                        mIMLQRCode.codeResult(rawValue);
                                    }
                                })
                                .addOnFailureListener(e -> {
                                    if (mIMLQRCode != null) {
                                        mIMLQRCode.codeFail();
                                    }
                                })
                                .addOnCompleteListener(task -> imageProxy.close());
                    } else {
                        imageProxy.close();
                    }
                });
    }

    public void takePhoto(Context context, ImagePathCallBack callBack) {
        CameraXOpen.getInstance().takePhoto(context, callBack);
    }

    public void setFrontRear(boolean frontRear) {
        CameraXOpen.getInstance().setFrontRear(frontRear);
    }

    public boolean getFrontRear() {
        return CameraXOpen.getInstance().getFrontRear();
    }

    /**
     * Static listener shared by all instances; unIMLQRCode stops the reports while frames keep
     * arriving.
     */
    private static IMLQRCode mIMLQRCode;

    public void setIMLQRCode(IMLQRCode IMLQRCode) {
        mIMLQRCode = IMLQRCode;
    }

    public void unIMLQRCode() {
        mIMLQRCode = null;
    }

    /**
     * The next getInstance() after this call creates a new instance and scanner; the listener is
     * kept.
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
