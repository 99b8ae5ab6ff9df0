/*
 * Lets the user switch forwarding of each app's notifications, and of incoming calls, on or off,
 * then writes the result as a BLE command. setViewStates builds one row for each type that
 * KernelBleConfig reports as supported. Each row's state comes either from the stored switch bean
 * or, for the one-click switch, from one shared value. The call row is a separate checkbox that
 * depends on the incoming-call permission. setNotification copies the row states into switchBean
 * and writes the command; the "event_notification_switch" EventBus string then closes the loading
 * dialog and rebuilds the rows. initData relies on the adapter created in initView.
 */
package com.garvoro.matuofit.ui.device;

import static com.garvoro.matuofit.ui.device.enums.NotificationType.*;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.NotificationSwitchBean;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.NotificationListAdapter;
import com.garvoro.matuofit.databinding.ActivityMessagePushBinding;
import com.garvoro.matuofit.ui.device.bean.NotificationStateBean;
import com.garvoro.matuofit.ui.device.enums.NotificationType;
import com.garvoro.matuofit.ui.device.manager.LinearLayoutManagerScrollTop;
import com.garvoro.matuofit.util.LoadingDialogUtil;
import com.garvoro.util.LogUtils;
import com.garvoro.util.PermissionUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomMsgDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationSwitchActivity extends BaseActivity<ActivityMessagePushBinding> {

    /**
     * Adapter for the list; it is given the same notificationTypeList object, and setViewStates
     * also calls setData with that list after refilling it.
     */
    private NotificationListAdapter notificationListAdapter;
    /**
     * Switch states that setNotification fills in and sends. On every setViewStates call it is
     * replaced by a fresh read from KernelBleConfig, or by a new bean when that read returns null.
     */
    private NotificationSwitchBean switchBean;
    /**
     * One row per supported notification type, in the fixed order setViewStates adds them. It is
     * cleared and refilled on each rebuild, and setNotification reads the rows' enable flags.
     */
    private List<NotificationStateBean> notificationTypeList = new ArrayList<>();


    /**
     * Set when the user goes to the system app settings page from the call permission dialog, so
     * that the next onResume checks the permission again.
     */
    private boolean goSystemSetting = false;

    @Override
    protected ActivityMessagePushBinding getViewBinding() {
        return ActivityMessagePushBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.messagePushTitle.setTitle(getString(R.string.notifications));
        EventBus.getDefault().register(this);
        notificationListAdapter = new NotificationListAdapter(notificationTypeList);
        LinearLayoutManagerScrollTop linearLayoutManager = new LinearLayoutManagerScrollTop(this);
        linearLayoutManager.setOrientation(LinearLayoutManagerScrollTop.VERTICAL);
        mBinding.rvMessagePushList.setLayoutManager(linearLayoutManager);
        mBinding.rvMessagePushList.setAdapter(notificationListAdapter);
        // The click listener runs after the switch has toggled, so isChecked is the new state.
        // Every row is set to it and the call checkbox is left as it is.
        mBinding.oneClickSwitch.setOnClickListener(view -> setViewStates(true, mBinding.oneClickSwitch.isChecked()));
        // Only a change to checked is handled. Unchecking returns at once, including the
        // programmatic unchecks elsewhere, so the dialog can only appear when the call row is
        // turned on.
        mBinding.cbCall.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) return;
            if (PermissionUtils.getInstance().isAuthIncomingCallPermission(this)) {
                // The permission is already held, so the checkbox stays on.
                mBinding.cbCall.setChecked(true);
            } else {
                // Without the permission, a dialog offers to open this app's system settings page.
                // Cancelling turns the checkbox back off; confirming leaves it checked until
                // onResume reads the permission again.
                BottomMsgDialog dialog = new BottomMsgDialog(this);
                dialog.setTitle(getString(R.string.call));
                dialog.setMsgText(String.format(getString(R.string.request_call_permission_desc), getString(R.string.app_name)));
                dialog.setConfirmBtnText(getString(R.string.go_set));
                dialog.setCancelBtnText(getString(R.string.pickerview_cancel));
                dialog.setConfirmClickListener(view -> {
                    goSystemSetting = true;
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                });
                dialog.setCancelClickListener(view -> {
                    mBinding.cbCall.setChecked(false);
                });
                dialog.show();
            }
        });
        mBinding.btnConfirm.setOnClickListener(view -> {
            // Returns early when Utils.getClickShake reports true for this view; only otherwise is
            // the command sent.
            if (Utils.getClickShake(view)) return;
            setNotification();
        });
    }

    @Override
    protected void initData() {
        // Any row toggle recomputes the one-click switch, so it turns on once the last disabled
        // row is enabled and off as soon as any row is disabled.
        notificationListAdapter.setNotificationStateListener((notificationStateBean, position) -> {
            setClickSwitch(getOneClickSwitch(notificationTypeList));
        });
        // Initial build: the rows and the call checkbox take their stored states.
        setViewStates(false, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
        // After a return from settings, the checkbox is set to whether the permission is now held.
        // Setting it to true re-enters the checked listener, which finds the permission and shows
        // no dialog. The flag is cleared on every resume, so ordinary resumes leave the checkbox
        // alone.
        if (goSystemSetting) {
            mBinding.cbCall.setChecked(PermissionUtils.getInstance().isAuthIncomingCallPermission(this));
        }
        goSystemSetting = false;
    }

    @Override
    protected void onDestroy() {
        // Closes a loading dialog that may still be showing if no confirmation event arrived, and
        // unregisters the EventBus subscriber registered in initView.
        LoadingDialogUtil.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Rebuilds the rows. With setAll false each row takes its stored state; with setAll true every
     * row takes isSetAll. Types missing from the support bean get no row. Example: the support
     * bean has SMS and QQ, with SMS stored on and QQ off. Then setViewStates(false, false) gives
     * rows [SMS on, QQ off] and the one-click switch off, while setViewStates(true, true) gives
     * [SMS on, QQ on] and the switch on.
     */
    private void setViewStates(boolean setAll, boolean isSetAll) {
        notificationTypeList.clear();
        NotificationSwitchBean bean = KernelBleConfig.getInstance().getNotificationSupportAppBean();
        // A null from KernelBleConfig becomes a new bean, and that bean's flags decide which rows
        // appear.
        if (bean == null) bean = new NotificationSwitchBean();
        switchBean = KernelBleConfig.getInstance().getNotificationSwitchBean();
        if (switchBean == null) switchBean = new NotificationSwitchBean();
        if (bean.isCall()) {
            mBinding.clCall.setVisibility(View.VISIBLE);
            mBinding.viewCallTop.setVisibility(View.VISIBLE);
            // A missing permission forces the call checkbox off in both modes. With the permission
            // held, the stored call state is restored only when one-click is not being applied;
            // one-click leaves the checkbox untouched.
            if (!PermissionUtils.getInstance().isAuthIncomingCallPermission(this)) {
                mBinding.cbCall.setChecked(false);
            } else if (!setAll) {
                mBinding.cbCall.setChecked(switchBean.isCall());
            }
        } else {
            mBinding.clCall.setVisibility(View.GONE);
            mBinding.viewCallTop.setVisibility(View.GONE);
        }
        // Each supported type adds one row in this fixed order; the ternary picks either the
        // one-click value or the stored flag.
        if (bean.isSms()) {
            addMessagePush(SMS, setAll ? isSetAll : switchBean.isSms());
        }
        if (bean.isWechat()) {
            addMessagePush(WECHAT, setAll ? isSetAll : switchBean.isWechat());
        }
        if (bean.isQq()) {
            addMessagePush(QQ, setAll ? isSetAll : switchBean.isQq());
        }
        if (bean.isDingding()) {
            addMessagePush(DINGDING, setAll ? isSetAll : switchBean.isDingding());
        }
        if (bean.isWeibo()) {
            addMessagePush(WEIBO, setAll ? isSetAll : switchBean.isWeibo());
        }
        if (bean.isAlipay()) {
            addMessagePush(ALIPAY, setAll ? isSetAll : switchBean.isAlipay());
        }
        if (bean.isWhatsApp()) {
            addMessagePush(WHATS_APP, setAll ? isSetAll : switchBean.isWhatsApp());
        }
        if (bean.isTwitter()) {
            addMessagePush(TWITTER, setAll ? isSetAll : switchBean.isTwitter());
        }
        if (bean.isFacebook()) {
            addMessagePush(FACEBOOK, setAll ? isSetAll : switchBean.isFacebook());
        }
        if (bean.isLine()) {
            addMessagePush(LINE, setAll ? isSetAll : switchBean.isLine());
        }
        if (bean.isTim()) {
            addMessagePush(TIM, setAll ? isSetAll : switchBean.isTim());
        }
        if (bean.isSnapchat()) {
            addMessagePush(SNAPCHAT, setAll ? isSetAll : switchBean.isSnapchat());
        }
        if (bean.isViber()) {
            addMessagePush(VIBER, setAll ? isSetAll : switchBean.isViber());
        }
        if (bean.isPayPal()) {
            addMessagePush(PAY_PAL, setAll ? isSetAll : switchBean.isPayPal());
        }
        if (bean.isInstagram()) {
            addMessagePush(INSTAGRAM, setAll ? isSetAll : switchBean.isInstagram());
        }
        if (bean.isLinkedIn()) {
            addMessagePush(LINKED_IN, setAll ? isSetAll : switchBean.isLinkedIn());
        }
        if (bean.isSkype()) {
            addMessagePush(SKYPE, setAll ? isSetAll : switchBean.isSkype());
        }
        if (bean.isKakaoTalk()) {
            addMessagePush(KAKAO_TALK, setAll ? isSetAll : switchBean.isKakaoTalk());
        }
        if (bean.isZalo()) {
            addMessagePush(ZALO, setAll ? isSetAll : switchBean.isZalo());
        }
        if (bean.isOther()) {
            addMessagePush(OTHER, setAll ? isSetAll : switchBean.isOther());
        }
        // Hands the refilled list to the adapter, then brings the one-click switch into line with
        // it.
        notificationListAdapter.setData(notificationTypeList);
        boolean oneClickSwitch = getOneClickSwitch(notificationTypeList);
        setClickSwitch(oneClickSwitch);
    }

    private void addMessagePush(NotificationType type, boolean enable) {
        NotificationStateBean stateBean = new NotificationStateBean();
        stateBean.setType(type);
        stateBean.setEnable(enable);
        notificationTypeList.add(stateBean);
    }

    /**
     * Checks the one-click switch and shows the close text when every row is on; otherwise it is
     * unchecked and shows the activation text.
     */
    private void setClickSwitch(boolean isClick) {
        mBinding.oneClickSwitch.setChecked(isClick);
        mBinding.oneClickSwitchTv.setText(getText(isClick ? R.string.one_click_close : R.string.one_click_activation));
    }

    /**
     * Returns true only when no row is disabled, and an empty list also gives true. The stream
     * branch on API 24 and up and the loop below give the same answer.
     */
    private boolean getOneClickSwitch(List<NotificationStateBean> list) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<NotificationStateBean> filterList = list.stream().filter(item -> !item.isEnable()).collect(Collectors.toList());
            return filterList.size() == 0;
        } else {
            for (NotificationStateBean bean : list) {
                if (!bean.isEnable()) {
                    return false;
                }
            }
            return true;
        }
    }

    private void setNotification() {
        // Nothing happens unless BleOperateUtils reports a connection. The loading dialog then
        // stays up until receiveEvent or onDestroy closes it.
        if (BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
            LoadingDialogUtil.getInstance().showLoading(this);
            LogUtils.d("消息开关：" + (notificationTypeList.isEmpty() ? "" : notificationTypeList.get(0).isEnable()));
            // Copies each row's state into switchBean; types without a row keep the values read
            // from KernelBleConfig.
            for (NotificationStateBean item : notificationTypeList) {
                getSwitch(item.getType(), item.isEnable());
            }
            // The call flag comes from the checkbox and is set after the loop, so it overrides any
            // CALL value.
            switchBean.setCall(mBinding.cbCall.isChecked());
            BleDataWriteUtils.getInstance().write(CommandUtils.notificationSwitchCommand(switchBean));
        }
    }

    /**
     * Maps a type to its setter on switchBean. CALL is handled here although rows never carry it,
     * and any unlisted type is ignored.
     */
    private void getSwitch(NotificationType type, boolean enable) {
        switch (type) {
            case CALL:
                switchBean.setCall(enable);
                break;
            case SMS:
                switchBean.setSms(enable);
                break;
            case WECHAT:
                switchBean.setWechat(enable);
                break;
            case QQ:
                switchBean.setQq(enable);
                break;
            case DINGDING:
                switchBean.setDingding(enable);
                break;
            case WEIBO:
                switchBean.setWeibo(enable);
                break;
            case ALIPAY:
                switchBean.setAlipay(enable);
                break;
            case WHATS_APP:
                switchBean.setWhatsApp(enable);
                break;
            case TWITTER:
                switchBean.setTwitter(enable);
                break;
            case FACEBOOK:
                switchBean.setFacebook(enable);
                break;
            case LINE:
                switchBean.setLine(enable);
                break;
            case TIM:
                switchBean.setTim(enable);
                break;
            case SNAPCHAT:
                switchBean.setSnapchat(enable);
                break;
            case VIBER:
                switchBean.setViber(enable);
                break;
            case PAY_PAL:
                switchBean.setPayPal(enable);
                break;
            case INSTAGRAM:
                switchBean.setInstagram(enable);
                break;
            case LINKED_IN:
                switchBean.setLinkedIn(enable);
                break;
            case SKYPE:
                switchBean.setSkype(enable);
                break;
            case KAKAO_TALK:
                switchBean.setKakaoTalk(enable);
                break;
            case ZALO:
                switchBean.setZalo(enable);
                break;
            case OTHER:
                switchBean.setOther(enable);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread for String events. Only "event_notification_switch" is handled: it
     * shows success, closes the loading dialog and rebuilds the rows and the call checkbox from
     * KernelBleConfig.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if (TextUtils.equals("event_notification_switch", event)) {
            showToast(getString(R.string.set_success));
            LoadingDialogUtil.getInstance().dismiss();
            setViewStates(false, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handled. The call checkbox follows whether checkGrant accepts
        // the grant results, and setting it to true re-enters the checked listener.
        if (requestCode == 1001) {
            boolean grant = PermissionUtils.getInstance().checkGrant(grantResults);
            if (grant) {
                mBinding.cbCall.setChecked(true);
            } else {
                mBinding.cbCall.setChecked(false);
            }
        }
    }

}
