/*
 * Builds the list of permissions the app asks for and splits it into granted and not-granted
 * entries. getPermissionList returns a fresh, ordered list of PermissionBean entries whose
 * contents depend on the API level. unauthorizedPermissionList and authorizedPermissionList each
 * rebuild that list, check every entry by its type and copy the matching ones into new beans
 * carrying a false or true flag, keeping the original order. authorizedPermissionList also
 * initialises the ringtone player when do-not-disturb access is granted.
 */
package com.garvoro.matuofit.util;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.PermissionBean;
import com.garvoro.util.DeviceInfoUtils;
import com.garvoro.util.NotificationMsgUtil;
import com.garvoro.util.PermissionUtils;
import com.garvoro.util.RingtonePlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限获取工具类
 */
public class PermissionListUtil {

    private static volatile PermissionListUtil mPermissionListUtil;

    /**
     * Double-checked locking on the volatile field creates one shared instance; the instance holds
     * no state.
     */
    public static PermissionListUtil getInstance() {
        if (mPermissionListUtil == null) {
            synchronized (PermissionListUtil.class) {
                if (mPermissionListUtil == null) {
                    mPermissionListUtil = new PermissionListUtil();
                }
            }
        }
        return mPermissionListUtil;
    }

    /**
     * 获取所有权限列表
     */
    public List<PermissionBean> getPermissionList(Context context) {
        // Type 1 entries carry runtime permission names; types 2, 6 and 7 carry null and are
        // checked by dedicated calls instead. The entry count depends on the API level: 8 below Q,
        // 10 on Q and R, 11 on S and S_V2, and 12 on TIRAMISU and above.
        List<PermissionBean> permissionBeans = new ArrayList<>();
        permissionBeans.add(new PermissionBean(context.getString(R.string.notification_usage_rights), context.getString(R.string.notification_usage_rights_purpose), null, 2));
        permissionBeans.add(new PermissionBean(context.getString(R.string.not_disturb_permissions), context.getString(R.string.not_disturb_permissions_purpose), null, 6));

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is listed only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionBeans.add(new PermissionBean(context.getString(R.string.notice), context.getString(R.string.notice_purpose), new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1));
        }
        permissionBeans.add(new PermissionBean(context.getString(R.string.read_phone_status), context.getString(R.string.read_phone_status_purpose), new String[]{Manifest.permission.READ_PHONE_STATE}, 1));
        permissionBeans.add(new PermissionBean(context.getString(R.string.location), context.getString(R.string.location_purpose), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionBeans.add(new PermissionBean(context.getString(R.string.motion), context.getString(R.string.motion_purpose), new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 1));

        }
        permissionBeans.add(new PermissionBean(context.getString(R.string.camera), context.getString(R.string.camera_purpose), new String[]{Manifest.permission.CAMERA}, 1));
        // From API 33, image access is requested as READ_MEDIA_IMAGES; below that, the read and
        // write external storage pair is listed instead, so exactly one of the two entries
        // appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionBeans.add(new PermissionBean(context.getString(R.string.read_media_images), context.getString(R.string.read_media_images_purpose), new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1));
        } else {
            permissionBeans.add(new PermissionBean(context.getString(R.string.read_write_external_storage), context.getString(R.string.read_write_external_storage_purpose), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1));

        }
        permissionBeans.add(new PermissionBean(context.getString(R.string.read_contacts), context.getString(R.string.read_contacts_purpose), new String[]{Manifest.permission.READ_CONTACTS}, 1));
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions from API 31 and share one
        // entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionBeans.add(new PermissionBean(context.getString(R.string.bluetooth_scan), context.getString(R.string.bluetooth_scan_purpose), new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, 1));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Background location is a separate runtime permission from API 29 and is listed after
            // foreground location.
            permissionBeans.add(new PermissionBean(context.getString(R.string.access_background_location), context.getString(R.string.access_background_location_purpose), new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 1));
        }
        permissionBeans.add(new PermissionBean(context.getString(R.string.floating_window_permissions), context.getString(R.string.allow_overlay_permissions), null, 7));
        return permissionBeans;
    }

    /**
     * 获取未授权的权限列表
     */
    public List<PermissionBean> unauthorizedPermissionList(Context context) {
        List<PermissionBean> permissionBeans = new ArrayList<>();
        List<PermissionBean> permissionList = getPermissionList(context);
        for (int i = 0; i < permissionList.size(); i++) {
            // Starts true, so an entry whose type matches no branch counts as granted and is left
            // out of this list.
            boolean isChecked = true;
            PermissionBean permissionBean = permissionList.get(i);
            if (permissionBean.getType() == 1) {
                // Type 1 uses PermissionUtils' combined result for the whole permission array, so
                // a multi-permission entry such as location is one row.
                isChecked = PermissionUtils.getInstance().permissionGroupResults(context, permissionBean.getPermissions());
            } else if (permissionList.get(i).getType() == 2) {
                //获取APP通知权限
                isChecked = NotificationMsgUtil.isEnabled(context);
            } else if (permissionList.get(i).getType() == 3) {
                //获取电池优化权限
                isChecked = DeviceInfoUtils.getIgnoringBatteryOptimizations(context);
            } else if (permissionList.get(i).getType() == 6) {
                //获取勿扰模式 权限
                isChecked = DeviceInfoUtils.getGrantDoNotDisturb(context);
            } else if (permissionList.get(i).getType() == 7) {
                //悬浮窗 权限
                isChecked = PermissionUtils.hasOverlayPermission(context);
            }
            if (!isChecked) {
                // Copies name, purpose, permissions and type into a new bean with the flag false;
                // the result keeps getPermissionList's order.
                PermissionBean pb = new PermissionBean(permissionBean.getName(), permissionBean.getPurpose(), false, permissionBean.getPermissions(), permissionBean.getType());
                permissionBeans.add(pb);
            }
        }
        return permissionBeans;
    }

    /**
     * 获取已授权的权限列表
     */
    public List<PermissionBean> authorizedPermissionList(Context context) {
        List<PermissionBean> permissionBeans = new ArrayList<>();
        List<PermissionBean> permissionList = getPermissionList(context);
        for (int i = 0; i < permissionList.size(); i++) {
            // Uses the same checks as unauthorizedPermissionList, so at one moment the two results
            // split the full list with no entry in both; unmatched types land here as granted.
            boolean isChecked = true;
            PermissionBean permissionBean = permissionList.get(i);
            if (permissionBean.getType() == 1) {
                isChecked = PermissionUtils.getInstance().permissionGroupResults(context, permissionBean.getPermissions());
            } else if (permissionList.get(i).getType() == 2) {
                //获取APP通知权限
                isChecked = NotificationMsgUtil.isEnabled(context);
            } else if (permissionList.get(i).getType() == 3) {
                //获取电池优化权限
                isChecked = DeviceInfoUtils.getIgnoringBatteryOptimizations(context);
            } else if (permissionList.get(i).getType() == 6) {
                //获取勿扰模式 权限
                isChecked = DeviceInfoUtils.getGrantDoNotDisturb(context);
                // Side effect: a granted do-not-disturb check initialises the ringtone player
                // every time this list is built.
                if (isChecked) {
                    // 初始化铃声播放器
                    RingtonePlayer.getInstance().init(context);
                }
            } else if (permissionList.get(i).getType() == 7) {
                //悬浮窗 权限
                isChecked = PermissionUtils.hasOverlayPermission(context);
            }
            if (isChecked) {
                // Copied the same way as the unauthorized case, but with the flag true.
                PermissionBean pb = new PermissionBean(permissionBean.getName(), permissionBean.getPurpose(), true, permissionBean.getPermissions(), permissionBean.getType());
                permissionBeans.add(pb);
            }
        }
        return permissionBeans;
    }
}
