/*
 * Shows a live camera preview with controls to leave, open the gallery, take a photo and switch
 * between cameras; string events from EventBus can also trigger a capture or close the screen. The
 * preview is started in onResume with the front/rear flag set to true and closed in onPause, so
 * every return restarts it from that setting. The static isVisible flag is true from initView
 * until onDestroy, which also writes a camera-state 0 command over BLE. Every capture reports
 * through the shared imagePathCallBack, which toasts and puts the image as a round thumbnail on
 * the album button.
 */
package com.garvoro.matuofit.ui.main.function;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garvoro.base.BaseActivity;
import com.garvoro.camerax.ImagePathCallBack;
import com.garvoro.camerax.OpenCameras;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityPhotographBinding;
import com.garvoro.matuofit.util.glide.GlideUtils;
import com.garvoro.util.PermissionUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomMsgDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotographActivity extends BaseActivity<ActivityPhotographBinding> implements View.OnClickListener {
    private static String TAG = PhotographActivity.class.getName();

    @Override
    protected ActivityPhotographBinding getViewBinding() {
        return ActivityPhotographBinding.inflate(getLayoutInflater());
    }

    /**
     * Public and static, so it is shared by all instances and reflects whichever instance last ran
     * initView or onDestroy.
     */
    public static boolean isVisible = false;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        isVisible = true;
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_black));
        // Paired with unregister in onDestroy; receiveEvent gets events only between these two
        // calls.
        EventBus.getDefault().register(this);
        mBinding.back.setOnClickListener(this);
        mBinding.album.setOnClickListener(this);
        mBinding.photograph.setOnClickListener(this);
        mBinding.rotate.setOnClickListener(this);
    }

    /**
     * 设置界面点击事件监听
     */
    @Override
    public void onClick(View v) {
        // When getClickShake returns true for this view and a 1500 ms window, the click is dropped
        // before any branch runs.
        if (Utils.getClickShake(v, 1500)) return;
        if (mBinding.back.equals(v)) {
            finish();
        } else if (mBinding.album.equals(v)) {
            // When readWritePermission returns false nothing opens here; the only other route to
            // openPhotos is a granted result for request code 1004.
            if (PermissionUtils.getInstance().readWritePermission(this)) {
                openPhotos();
            }
        } else if (mBinding.photograph.equals(v)) {
            OpenCameras.getInstance().takePhoto(this, imagePathCallBack);
        } else if (mBinding.rotate.equals(v)) {
            // Flips the stored front/rear flag and restarts the preview so the switch takes effect
            // at once.
            OpenCameras.getInstance().setFrontRear(!OpenCameras.getInstance().getFrontRear());
            OpenCameras.getInstance().startPreview(mBinding.previewBg, mBinding.previewView, this);
        }
    }

    private void openPhotos() {
        // Started with startActivity, not for a result, so a picked image is never returned to
        // this activity.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivity(intent);
    }




    /**
     * Used by both the photograph button and the "event_photograph" event, so both capture routes
     * get the same toast and thumbnail.
     */
    ImagePathCallBack imagePathCallBack = new ImagePathCallBack() {
        @Override
        public void ImagePath(Uri uri) {
            // Returns without touching views or Glide once the activity is destroyed.
            if (isDestroyed()) return;
            showToast(getString(R.string.photo_taken_successfully));
            GlideUtils.getInstance().showPicCircle(PhotographActivity.this, uri, mBinding.album, R.mipmap.album);

        }

        @Override
        public void onError() {
            showToast(getString(R.string.photography_failed));
        }
    };

    /**
     *  Request callback for permissions
     *
     * @param requestCode  Permission type
     * @param permissions  Permission
     * @param grantResults  Authorization result
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1004 is handled; a grant opens the gallery, anything else shows the
        // settings dialog.
        if (requestCode == 1004) {
            if (PermissionUtils.getInstance().checkGrant(grantResults)) {
                openPhotos();
            } else {
                // Title and message use the TIRAMISU-and-later strings on Android 13 and up, and
                // the storage variants on older releases.
                showDialog(getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? R.string.camera_image_video : R.string.storage_camera_image_video),
                        getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? R.string.camera_image_video_content : R.string.storage_camera_image_video_content),
                        getString(R.string.go_set), getString(R.string.pickerview_cancel));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
        // Reset on every resume, so a camera chosen with rotate does not survive leaving and
        // returning.
        OpenCameras.getInstance().setFrontRear(true);
        OpenCameras.getInstance().startPreview(mBinding.previewBg, mBinding.previewView, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Makes previewBg visible again before the camera is closed.
        mBinding.previewBg.setVisibility(View.VISIBLE);
        OpenCameras.getInstance().close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Report camera state 0 to the device
        BleDataWriteUtils.getInstance().write(CommandUtils.cameraStatesCommand(0));
        EventBus.getDefault().unregister(this);
        isVisible = false;
    }

    /**
     * EventBus
     *
     * @param event（str）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        // Only these two event strings act; any other string is ignored.
        if (TextUtils.equals("event_photograph", event)) {
            OpenCameras.getInstance().takePhoto(this, imagePathCallBack);
        } else if (TextUtils.equals("event_close_camera", event)) {
            finish();
        }
    }

    private BottomMsgDialog bottomMsgDialog;

    private void showDialog(String title, String msg, String str, String cancel) {
        // A new dialog is built only when none exists or the last one is not showing, so repeated
        // denials never stack dialogs.
        if (null == bottomMsgDialog || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(this);
            bottomMsgDialog.setTitle(title);
            bottomMsgDialog.setMsgText(msg);
            bottomMsgDialog.setConfirmBtnText(str);
            bottomMsgDialog.setCancelBtnText(cancel);
            bottomMsgDialog.setConfirmClickListener(dialog -> {
                dialog.dismiss();
                Intent intent = new Intent();
                // NEW_TASK is added before opening this app's details page in system settings.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            });
            bottomMsgDialog.setCancelClickListener(dialog -> {
                dialog.dismiss();
                // Cancel closes the screen as well as the dialog.
                finish();
            });
            bottomMsgDialog.show();
        }
    }
}
