/*
 * Collects a feedback report (a category picked on a wheel, free text, up to five photos and,
 * optionally, the path of today's log) and submits it through the shared view model. The photo
 * grid is driven by pathList, whose last entry is normally a placeholder, the resource name of the
 * add-photo icon, which stands for the add button. Picked photos are inserted before the
 * placeholder, deletions restore it, and submitting compresses each real photo into files/image
 * before calling feedbackAdd. The observer registered in initData reacts to the result by
 * toasting, dismissing the loading dialog and finishing, so it relies on mSharedViewModel from
 * initView.
 */
package com.garvoro.matuofit.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.mutual.viewmodel.SharedViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.SharedViewModelByFactory;
import com.garvoro.kernel.net.utils.KernelNetworkUtil;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityFeedbackBinding;
import com.garvoro.matuofit.ui.user.adapter.FeedbackPhotoAdapter;
import com.garvoro.matuofit.util.LoadingDialogUtil;
import com.garvoro.matuofit.util.PromptUtil;
import com.garvoro.matuofit.view.PreViewDialog;
import com.garvoro.util.DateUtils;
import com.garvoro.util.DeviceInfoUtils;
import com.garvoro.util.FileUtils;
import com.garvoro.util.ImageUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.PermissionUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomDialog;
import com.garvoro.view.dialog.BottomMsgDialog;
import com.garvoro.view.looview.LoopView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    private BottomDialog bottomDialog;
    private BottomMsgDialog bottomMsgDialog;
    private LoopView singleSelectLoop;
    private View singleSelectView;
    /**
     * Index into feedbackTypeList, and also the value sent as the feedback type; 2 selects the
     * "APP" entry added third in initData.
     */
    private int feedbackType=2;
    private List<String> feedbackTypeList=new ArrayList<>();
    private FeedbackPhotoAdapter adapter;
    /**
     * Holds image paths plus, while there is room, the add-photo placeholder as the last item; the
     * adapter gets this same list, so every change must be followed by a notify call.
     */
    private List<String> pathList=new ArrayList<>();

    private SharedViewModel mSharedViewModel;

    @Override
    protected ActivityFeedbackBinding getViewBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleTv.setTitle(getString(R.string.feedback));
        mSharedViewModel = new ViewModelProvider(this, new SharedViewModelByFactory()).get(SharedViewModel.class);
        adapter=new FeedbackPhotoAdapter(this,pathList);
        adapter.setClick(new FeedbackPhotoAdapter.Click() {
            @Override
            public void onDeleteListener(int position) {
                // Removing a photo from a full grid (five photos, no placeholder) leaves four, and
                // displayAddButton then appends the placeholder again.
                pathList.remove(position);
                adapter.notifyDataSetChanged();
                displayAddButton();
            }

            @Override
            public void onAddListener(View view,int position) {
                // The placeholder is recognised by comparing the item with the icon's resource
                // name, the same string initData and displayAddButton insert.
                String tag1 = getResources().getResourceName(R.mipmap.icon_add_photo);
                if(pathList.get(position).equals(tag1)){
                    // Gallery opening happens only when readWritePermission returns true; if
                    // isReadWritePermission is false, an explanation prompt is shown first and the
                    // same call runs from its confirm action.
                    if (PermissionUtils.getInstance().isReadWritePermission(FeedbackActivity.this)) {
                        if (PermissionUtils.getInstance().readWritePermission(FeedbackActivity.this))
                            openPhotos(view);
                    } else {
                        PromptUtil.getInstance().setPrompt(FeedbackActivity.this,getString(R.string.permission_statement),
                                String.format(getString(R.string.description_feedback_authority),getString(R.string.app_name)),getString(R.string.allow),getString(R.string.pickerview_cancel),() -> {
                                    if (PermissionUtils.getInstance().readWritePermission(FeedbackActivity.this))
                                        openPhotos(view);
                                });
                    }

                }else{
                    // Tapping a real photo opens it in a preview dialog instead of picking a new
                    // one.
                    PreViewDialog preViewDialog = new PreViewDialog(FeedbackActivity.this);
                    preViewDialog.setImage(pathList.get(position));
                    preViewDialog.show();
                }
            }
        });
        mBinding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns, at 200 characters or more, on every edit; nothing here trims the
                // text.
                if(s.length()>=200){
                    showToast(String.format(getString(R.string.maximum_length_12), "200"));
                }
            }
        });
        mBinding.rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvPhotos.setAdapter(adapter);
        mBinding.clFeedbackType.setOnClickListener(v ->{
            // A tap is dropped when getClickShake returns true; the same guard protects the submit
            // button and openPhotos.
            if(Utils.getClickShake(v)) return;
            chooseFeedbackType();
        });
        mBinding.btnSumbit.setOnClickListener(v -> {
            if(Utils.getClickShake(v)) return;
            // Checks run in order: network first, then non-empty text, so the loading dialog
            // appears only once both pass.
            if (!KernelNetworkUtil.getInstance().isNetwork(this)) {
                showToast(getString(R.string.please_check_network));
                return;
            }
            // Trimmed, so text of only spaces counts as empty and is rejected.
            String contect=mBinding.editContent.getText().toString().trim();
            if(TextUtils.isEmpty(contect)){
                showToast(getString(R.string.please_enter_feedback_question));
                return;
            }
            // The loading dialog is dismissed only by the success observer in initData or by
            // onDestroy.
            LoadingDialogUtil.getInstance().showLoading(this);
            File fileRoot = new File(getFilesDir().getAbsolutePath() + "/image/");
            // getFilesDir itself always exists, so one mkdir level is enough for the image
            // subfolder.
            if (!fileRoot.isDirectory()) {
                fileRoot.mkdir();
            }
            List<String> pathFiles = new ArrayList<>();
            for (int i=0;i<pathList.size();i++){
                // The placeholder is skipped, so only real photos are compressed and sent.
                if(!pathList.get(i).equals(getResources().getResourceName(R.mipmap.icon_add_photo))){
                    String compressPath = pathList.get(i);
                    File file = new File(compressPath);
                    // The compressed copy keeps the source file name, e.g. a picked
                    // ".../DCIM/a.jpg" becomes "<filesDir>/image/a.jpg"; pathList itself still
                    // holds the original path.
                    compressPath = fileRoot + File.separator + file.getName(); //给压缩文件命名
                    ImageUtils.compressImage(this,pathList.get(i), compressPath);
                    pathFiles.add(compressPath);
                }
            }
            String path="";
            // Unchecked, path stays the empty string; checked, it is the log folder plus today's
            // date as yyyy-MM-dd.
            if(mBinding.cbSumbitLog.isChecked()){
                path = FileUtils.getLogFilePath(this)+"/"+ DateUtils.format(new Date(), "yyyy-MM-dd");
            }
            // Sends the type index, the trimmed text, OS version, device model, the log path and
            // the compressed photo paths.
            mSharedViewModel.feedbackAdd(feedbackType,contect,DeviceInfoUtils.getSysVersion(),DeviceInfoUtils.getModel(),path,pathFiles);
        });
    }

    @Override
    protected void initData() {
        // Seeds the grid with only the add button.
        pathList.add(getResources().getResourceName(R.mipmap.icon_add_photo));
        // The order of these labels fixes which index, and so which type value, each category
        // sends.
        feedbackTypeList.add(getString(R.string.other));
        feedbackTypeList.add(getString(R.string.device_connect_problem));
        feedbackTypeList.add("APP");
        feedbackTypeList.add(getString(R.string.watch));
        feedbackTypeList.add(getString(R.string.dial));
        // Shows the default category before the user opens the picker.
        mBinding.tvFeedbackType.setText(feedbackTypeList.get(feedbackType));

        // Any value posted here is treated as success: toast, hide loading, close the screen.
        mSharedViewModel.feedbackBeanMutableLiveData.observe(this, feedbackBean -> {
            showToast(getString(R.string.submit_successful));
            LoadingDialogUtil.getInstance().dismiss();
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingDialogUtil.getInstance().dismiss();
    }

    /**
     * Scans pathList for the placeholder and appends it only when absent, so calling it twice
     * never adds two add buttons.
     */
    private void displayAddButton() {
        boolean is = true;
        for(int i=0;i<pathList.size();i++){
            String tag1 = getResources().getResourceName(R.mipmap.icon_add_photo);
            if(pathList.get(i).equals(tag1)){
                is=false;
                break;
            }
        }
        if (is) {
            pathList.add(getResources().getResourceName(R.mipmap.icon_add_photo));
            mBinding.rvPhotos.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The click guard runs here as well; onRequestPermissionsResult passes the title view so the
     * check has a view to use.
     */
    private void openPhotos(View v) {
        if (Utils.getClickShake(v)) return;
        // ACTION_PICK on the external images collection, restricted to image MIME types; the
        // result comes back in openPhotoLauncher.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        openPhotoLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> openPhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The returned content Uri is turned into a file path; a null path is ignored and
                // the grid is left unchanged.
                String path = ImageUtils.getImagePath(FeedbackActivity.this, data.getData());
                LogUtils.d("", ": imagePath = " + path);
                if (path != null) {
                    // Size 5 means four photos plus the placeholder, so the fifth pick overwrites
                    // the placeholder and the add button disappears; otherwise e.g. [p1, add]
                    // becomes [p1, p2, add].
                    if (pathList.size() == 5) {
                        pathList.set(pathList.size() - 1, path);
                    } else pathList.add(pathList.size() - 1, path);
                    mBinding.rvPhotos.getAdapter().notifyDataSetChanged();
                }
            }
        }
    });

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 1004 are handled; granted opens the gallery at once,
        // denied offers a jump to settings.
        if (requestCode == 1004) {
            if (PermissionUtils.getInstance().checkGrant(grantResults)) {
                openPhotos(mBinding.titleTv);
            } else {
                // API 33 and above use separate title and message strings from older versions.
                showDialog(getString(Build.VERSION.SDK_INT >= 33 ? R.string.camera_image_video : R.string.storage_camera_image_video), getString(Build.VERSION.SDK_INT >= 33 ? R.string.camera_image_video_content : R.string.storage_camera_image_video_content), getString(R.string.go_set), getString(R.string.pickerview_cancel));
            }
        }
    }

    //显示弹窗
    private void showDialog(String title, String content, String confirmText, String cancelText) {
        // Returns early while a previous dialog is still showing, so repeated denials do not stack
        // dialogs.
        if (bottomMsgDialog != null && bottomMsgDialog.isShowing()) return;
        bottomMsgDialog = new BottomMsgDialog(FeedbackActivity.this);
        bottomMsgDialog.setTitle(title);
        bottomMsgDialog.setMsgText(content);
        bottomMsgDialog.setConfirmBtnText(confirmText);
        bottomMsgDialog.setCancelBtnText(cancelText);
        //设置确认按钮点击监听
        bottomMsgDialog.setConfirmClickListener(dialog -> {
            dialog.dismiss();
            Intent intent = new Intent();
            // Opens this app's details page in system settings, where the user can grant the
            // permission by hand.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        });
        //设置取消按钮点击监听
        bottomMsgDialog.setCancelClickListener(dialog -> dialog.dismiss());
        bottomMsgDialog.show();
    }

    /**
     * Builds a fresh wheel view on every call, preselected at the current feedbackType; confirming
     * stores the wheel index as the new type and shows its label.
     */
    private void chooseFeedbackType(){
        singleSelectView = getLayoutInflater().inflate(R.layout.view_single_select_loop,null);
        singleSelectLoop = singleSelectView.findViewById(R.id.single_select_loop);
        singleSelectLoop.setDividerColor(0);
        singleSelectLoop.setNotLoop();
        singleSelectLoop.setItems(feedbackTypeList);
        singleSelectLoop.setInitPosition(0);
        singleSelectLoop.setCurrentPosition(feedbackType);
        // When a picker is already showing, the newly built wheel is discarded and nothing else
        // happens.
        if (null != bottomDialog && bottomDialog.isShowing()) return;
        bottomDialog = new BottomDialog.Builder(this).setView(singleSelectView).build();
        bottomDialog.setTitle(getString(R.string.feedback_type));
        bottomDialog.setConfirmClickListener(dialog -> {
            feedbackType=singleSelectLoop.getSelectedItem();
            mBinding.tvFeedbackType.setText(feedbackTypeList.get(singleSelectLoop.getSelectedItem()));
        });
        bottomDialog.show();
    }
}
