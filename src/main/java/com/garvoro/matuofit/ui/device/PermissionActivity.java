/*
 * Shows the app's permissions in two lists, pending and granted, both built by PermissionListUtil.
 * A tap on a pending entry leads to the matching system settings screen. initView builds both
 * lists and their adapters, and initData attaches them to their RecyclerViews with a click
 * handler. When the user leaves and comes back, onResume waits 2000 ms behind a loading dialog,
 * then rebuilds both lists so that changes made in settings show up.
 */
package com.garvoro.matuofit.ui.device;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.garvoro.base.BaseActivity;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.PermissionAdapter;
import com.garvoro.matuofit.databinding.ActivityPermissionBinding;
import com.garvoro.matuofit.ui.device.bean.PermissionBean;
import com.garvoro.matuofit.ui.device.manager.LinearLayoutManagerScrollTop;
import com.garvoro.matuofit.util.LoadingDialogUtil;
import com.garvoro.matuofit.util.PermissionListUtil;
import com.garvoro.util.DeviceInfoUtils;
import com.garvoro.util.MobileInfoUtils;
import com.garvoro.util.NotificationMsgUtil;
import com.garvoro.util.PermissionUtils;
import com.garvoro.util.Utils;

import java.util.List;

public class PermissionActivity extends BaseActivity<ActivityPermissionBinding> {

    private PermissionAdapter unauthorizedAdapter;

    private PermissionAdapter authorizedAdapter;

    /**
     * True until the first onStop, so the first onResume after creation skips the refresh that
     * initView has just done.
     */
    private boolean isEnterActivity = true;
    /**
     * Handler tied to the thread that creates the activity; onDestroy clears any refresh still
     * pending on it.
     */
    Handler handler = new Handler();

    @Override
    protected ActivityPermissionBinding getViewBinding() {
        return ActivityPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleTv.setTitle(getString(R.string.permission_detail));
        isEnterActivity = true;
        // The startup manager entry is shown only when MobileInfoUtils.supportDeviceTypes returns
        // true, and tapping it calls jumpStartInterface.
        if (MobileInfoUtils.supportDeviceTypes()) {
            mBinding.startupManager.setVisibility(View.VISIBLE);
            mBinding.startupManager.setOnClickListener(v -> MobileInfoUtils.jumpStartInterface(this));
        } else {
            mBinding.startupManager.setVisibility(View.GONE);
        }

        //Not authorized permission list
        List<PermissionBean> unauthorizedPermissionList = PermissionListUtil.getInstance().unauthorizedPermissionList(this);
        //Authorized permission list
        List<PermissionBean> authorizedPermissionList = PermissionListUtil.getInstance().authorizedPermissionList(this);

        // Each section header is hidden when its list is empty.
        mBinding.pendingPermissions.setVisibility(unauthorizedPermissionList.size() == 0 ? View.GONE : View.VISIBLE);

        mBinding.permissionsEnabled.setVisibility(authorizedPermissionList.size() == 0 ? View.GONE : View.VISIBLE);

        unauthorizedAdapter = new PermissionAdapter(this, unauthorizedPermissionList);

        authorizedAdapter = new PermissionAdapter(this, authorizedPermissionList);
    }

    @Override
    protected void initData() {
        LinearLayoutManagerScrollTop linearLayoutManager = new LinearLayoutManagerScrollTop(this);
        linearLayoutManager.setOrientation(LinearLayoutManagerScrollTop.VERTICAL);
        mBinding.pendingPermissionsListView.setLayoutManager(linearLayoutManager);
        mBinding.pendingPermissionsListView.setAdapter(unauthorizedAdapter);
        unauthorizedAdapter.setClickListener((v, bean, position) -> {
            if (Utils.getClickShake(v)) return;
            // Only entries that have a purpose and are not flagged as group results react. The
            // entry's type picks the target: type 1 opens this app's details page in system
            // settings, and types 2, 3 and 7 hand off to NotificationMsgUtil, DeviceInfoUtils and
            // PermissionUtils. Any other type does nothing.
            if (!TextUtils.isEmpty(bean.getPurpose()) && !bean.isGroupResults()) {
                if (bean.getType() == 1) {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } else if (bean.getType() == 2) {
                    NotificationMsgUtil.goToSettingNotificationAccess(this);
                } else if (bean.getType() == 3) {
                    DeviceInfoUtils.setIgnoringBatteryOptimizations(this);
                } else if (bean.getType() == 7) {
                    PermissionUtils.openOverlayPermissionSettings(this);
                }
            }
        });
        LinearLayoutManagerScrollTop linearLayoutManagerScrollTop = new LinearLayoutManagerScrollTop(this);
        linearLayoutManagerScrollTop.setOrientation(LinearLayoutManagerScrollTop.VERTICAL);
        mBinding.permissionsEnabledListView.setLayoutManager(linearLayoutManagerScrollTop);
        mBinding.permissionsEnabledListView.setAdapter(authorizedAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume. On later resumes the lists are rebuilt after a 2000 ms
        // delay, and the existing adapters are refreshed in place rather than replaced.
        if (!isEnterActivity) {
            LoadingDialogUtil.getInstance().showLoading(this);
            handler.postDelayed(() -> {
                //未授权权限列表
                List<PermissionBean> unauthorizedPermissionList = PermissionListUtil.getInstance().unauthorizedPermissionList(this);
                mBinding.pendingPermissions.setVisibility(unauthorizedPermissionList.size() == 0 ? View.GONE : View.VISIBLE);
                //已授权权限列表
                List<PermissionBean> authorizedPermissionList = PermissionListUtil.getInstance().authorizedPermissionList(this);
                mBinding.permissionsEnabled.setVisibility(authorizedPermissionList.size() == 0 ? View.GONE : View.VISIBLE);

                unauthorizedAdapter.refreshData(unauthorizedPermissionList);
                authorizedAdapter.refreshData(authorizedPermissionList);
                LoadingDialogUtil.getInstance().dismiss();
            }, 2000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen, for example for a settings page, marks every later resume as a
        // return.
        isEnterActivity = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingDialogUtil.getInstance().dismiss();
        // Drops a refresh that is still pending, so it does not run against a destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }
}
