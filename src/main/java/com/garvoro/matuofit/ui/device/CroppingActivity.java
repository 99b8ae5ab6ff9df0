/*
 * Shows the device's images in a four-column grid whose first cell is a camera tile, then crops
 * the chosen or newly taken photo with UCrop. The caller's "typeName" extra decides the crop and
 * where the result goes. "userAvatar" gives a square crop saved under "sp_user_image".
 * "diyChoosePresetsPhoto" uses the watch resolution from "key_device_info", saves under
 * "sp_diy_dial_presets_image" and returns RESULT_OK. Images are loaded through PictureSelector
 * only while read/write permission is held, first after a prompt in initData and again on every
 * onResume. mData is shared with GridAdapter, and index 0 is always the camera tile.
 */
package com.garvoro.matuofit.ui.device;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.luck.lib.camerax.utils.DensityUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.GridAdapter;
import com.garvoro.matuofit.databinding.ActivityCroppingBinding;
import com.garvoro.matuofit.listener.IPromptCallback;
import com.garvoro.matuofit.ui.device.bean.CroppingBean;
import com.garvoro.matuofit.util.DialUtil;
import com.garvoro.matuofit.util.PromptUtil;
import com.garvoro.util.FileUtils;
import com.garvoro.util.PermissionUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomMsgDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CroppingActivity extends BaseActivity<ActivityCroppingBinding> {
    /**
     * Extra key for the crop type. cropping() and onActivityResult() call type.equals(...), so
     * callers must supply this extra.
     */
    public static final String typeName = "typeName";
    private GridAdapter adapter;
    private String type;
    /**
     * Shared with GridAdapter; every rebuild puts the camera tile first so position 0 always means
     * "take a photo".
     */
    private final List<CroppingBean> mData = new ArrayList<>();
    private BottomMsgDialog bottomMsgDialog;
    @Override
    protected ActivityCroppingBinding getViewBinding() {
        return ActivityCroppingBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView() {
        mBinding.titleTv.setTitle(getString(R.string.photo_album));
        // Four spans with 1 dp spacing and no outer edge spacing, matching the four-column layout
        // manager.
        mBinding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 1), false));
        mBinding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Change animations are turned off and the animator is then removed, so
        // notifyDataSetChanged redraws cells without animating.
        RecyclerView.ItemAnimator itemAnimator = mBinding.recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            mBinding.recycler.setItemAnimator(null);
        }
        type = getIntent().getStringExtra(typeName);
        mData.add(new CroppingBean(R.mipmap.vector));
        adapter = new GridAdapter(mData);
        mBinding.recycler.setAdapter(adapter);

        // Position 0 opens the camera; any other position passes that cell's image path
        // (clickItem) straight to cropping().
        adapter.setItemLongClickListener((holder, position, clickItem) -> {
            if (Utils.getClickShake(holder.itemView)) return;

            if (position == 0) { // 拍照
                // Without read/write permission the permission statement is shown first, and the
                // camera opens only on confirm; with permission it opens at once.
                if (!PermissionUtils.getInstance().isReadWritePermission(this)){
                    PromptUtil.getInstance().setPrompt(this,
                            getString(R.string.permission_statement),
                            String.format(getString(R.string.image_permission_description), getString(R.string.app_name)),
                            getString(R.string.allow), getString(R.string.pickerview_cancel),
                            () -> PictureSelector.create(this)
                                    .openCamera(SelectMimeType.ofImage())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Only the first captured image is cropped; an empty
                                            // result does nothing.
                                            if (result.size() >= 1) {
                                                String cutPath = result.get(0).getPath();
                                                cropping(cutPath);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    }));
                }else {
                    PictureSelector.create(this)
                            .openCamera(SelectMimeType.ofImage())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if (result.size() >= 1) {
                                        String cutPath = result.get(0).getPath();
                                        cropping(cutPath);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            } else {
                cropping(clickItem);
            }
        });
    }

    @Override
    protected void initData() {
        // Without permission a prompt is shown first: confirming goes on to checkPermission(), and
        // cancelling closes the screen.
        if (!PermissionUtils.getInstance().isReadWritePermission(this)){
            PromptUtil.getInstance().setPrompt(this,
                    getString(R.string.permission_statement),
                    String.format(getString(R.string.image_permission_description), getString(R.string.app_name)),
                    getString(R.string.allow), getString(R.string.pickerview_cancel),new IPromptCallback() {
                        @Override
                        public void confirm() {
                            checkPermission();
                        }

                        @Override
                        public void cancel() {
                            CroppingActivity.this.finish();
                        }
                    });
        }else checkPermission();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onResume() {
        super.onResume();

        setContext(this);
        // Reloading on every resume refreshes the grid after returning from the camera, the
        // cropper or the settings screen.
        initImage();
    }

    /**
     * Loads the grid when PermissionUtils.readWritePermission returns true; otherwise shows a
     * toast, and loading is left to onResume or onRequestPermissionsResult.
     */
    private void checkPermission() {
        if (PermissionUtils.getInstance().readWritePermission(this)){
            initImage();
        }else {
            showToast(getString(R.string.read_image_need_permissions_tips));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initImage() {
        // Queries every image, newest modification first, in one callback because paging is off.
        // It then rebuilds mData with the camera tile at index 0 followed by one cell per image
        // path.
        if (PermissionUtils.getInstance().isReadWritePermission(this)){
            PictureSelector.create(this)
                    .dataSource(SelectMimeType.ofImage())
                    .isPageStrategy(false)
                    .setQuerySortOrder("date_modified DESC")
                    .obtainMediaData(result -> {
                        mData.clear();
                        mData.add(new CroppingBean(R.mipmap.vector));
                        for (LocalMedia localMedia : result) {
                            CroppingBean imageBean = new CroppingBean(localMedia.getPath());
                            mData.add(imageBean);
                        }
                        adapter.notifyDataSetChanged();
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1004 is handled. When it is denied, the dialog wording depends on the
        // API level: from Android 13 (TIRAMISU) the photo/video text is used, and below it the
        // storage text.
        if (requestCode == 1004){
            if (PermissionUtils.getInstance().checkGrant(grantResults)){
                initImage();
            }else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    showDialog(getString(R.string.camera_image_video),
                            getString(R.string.camera_image_video_content),
                            getString(R.string.go_set),
                            getString(R.string.pickerview_cancel));
                } else {
                    showDialog(getString(R.string.storage_camera_image_video),
                            getString(R.string.storage_camera_image_video_content),
                            getString(R.string.go_set),
                            getString(R.string.pickerview_cancel));
                }
            }
        }
    }

    /**
     * Opens only when no dialog is already showing. Confirm opens this app's system details page
     * so permissions can be granted there; cancel closes the dialog and finishes the activity.
     */
    private void showDialog(String title,String msg,String confirm,String cancel) {
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(this);
            bottomMsgDialog.setTitle(title);
            bottomMsgDialog.setMsgText(msg);
            bottomMsgDialog.setConfirmBtnText(confirm);
            bottomMsgDialog.setCancelBtnText(cancel);
            bottomMsgDialog.setConfirmClickListener(dialog -> {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            });
            bottomMsgDialog.setCancelClickListener(dialog -> {
                dialog.dismiss();
                finish();
            });
            bottomMsgDialog.show();
        }
    }

    public void cropping(String path) {
        Uri localUri;
        if (path.startsWith("content")) {
            localUri = Uri.parse(path);
        } else {
            localUri = Uri.fromFile(new File(path));
        }
        UCrop.Options options = new UCrop.Options();
        // Hides the bottom controls and turns off free-style cropping, so the aspect ratio set
        // below cannot be changed by the user.
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(false);
        options.setShowCropGrid(false);
        options.isDragCropImages(true);
        options.isUseCustomLoaderBitmap(true);
        // The source image's aspect ratio is the default and is kept for any type other than the
        // two handled below.
        options.useSourceImageAspectRatio();
        options.setCropFrameColor(getColor(R.color.color_67D493));
        options.setCircleStrokeColor(getColor(R.color.color_67D493));
        // "userAvatar" is cropped 1:1 with a circular dimmed overlay.
        if (type.equals("userAvatar")) {
            options.withAspectRatio(1, 1);
            options.setCircleDimmedLayer(true);
        } else if (type.equals("diyChoosePresetsPhoto")){
            // When no device info is stored, a new DeviceInfoBean supplies the resolution.
            DeviceInfoBean bean = SpUtils.getInstance().getShareData("key_device_info",DeviceInfoBean.class);
            if (bean == null) bean = new DeviceInfoBean();
            int width = bean.getResolutionWidth();
            int height = bean.getResolutionHeight();

            // Uses the watch resolution as the ratio and caps output at three times it; for
            // example, 240×280 gives a 240:280 ratio and at most 720×840 pixels. The circular
            // overlay is used for round dials.
            options.withAspectRatio(width, height);
            options.withMaxResultSize(width * 3, height * 3);
            options.setCircleDimmedLayer(DialUtil.isRoundDial());
        }
        options.isCropDragSmoothToCenter(true);
        options.setRootViewBackgroundColor(getColor(com.garvoro.view.R.color.color_page_bg));
        options.isForbidCropGifWebp(false);
        // The cropped image is written as JPEG at quality 100.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.isForbidSkipMultipleCrop(false);
        options.setToolbarTitle(getString(R.string.cropping));
        options.setToolbarCancelDrawable(R.drawable.icon_cross_dark);
        options.setToolbarColor(getColor(com.garvoro.view.R.color.color_page_bg));
        // Output goes to the "/image" folder under the app's external files directory, named after
        // the type, for example "userAvatar.jpg".
        UCrop uCrop = UCrop.of(localUri, Uri.fromFile(new File(getExternalFilesDir("/image").getAbsolutePath(), type + ".jpg")));
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful UCrop result is handled. The cropped image is decoded, saved through
        // FileUtils.saveBitmaps, and its path is stored under the type's key before the screen
        // closes.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            try {
                Uri resultUri = UCrop.getOutput(data);
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                if (type.equals("userAvatar")) {
                    File avatarUri = FileUtils.saveBitmaps(this, type, bitmap);
                    // The avatar branch stores the path but sets no activity result, unlike the
                    // dial branch.
                    SpUtils.getInstance().saveData("sp_user_image", avatarUri.toString());
                } else if (type.equals("diyChoosePresetsPhoto")) {
                    // 此处做一次判断 如果是圆表 应该保存圆相框 否则直接走方框
                    if (DialUtil.isRoundDial()) bitmap = FileUtils.getCircularBitmap(bitmap);
                    File path = FileUtils.saveBitmaps(this, type, bitmap);
                    SpUtils.getInstance().saveData("sp_diy_dial_presets_image", path.toString());
                    setResult(RESULT_OK);
                }
                finish();

            } catch (IOException e) {
                // A failure to read the cropped image is rethrown unchecked, so it is not caught
                // here.
                throw new RuntimeException(e);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }
}
