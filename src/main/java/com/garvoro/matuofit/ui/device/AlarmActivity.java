/*
 * Shows the alarms held in KernelBleConfig and lets the user add, edit, switch on or off, and
 * delete them, with at most five alarms. Each switch or delete first changes the shared alarm list
 * in KernelBleConfig and then writes CommandUtils.alarmCommand() over BLE. Completion arrives as
 * the string event "event_alarm" on the main thread. That event closes the loading dialog, shows a
 * toast and reloads the list. The activity listens only between onResume and onPause, and onResume
 * reloads the list itself. Every getAlarms() call also switches between the list and the
 * empty-state image.
 */
package com.garvoro.matuofit.ui.device;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.AlarmBean;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.adapter.AlarmAdapter;
import com.garvoro.matuofit.databinding.ActivityAlarmBinding;
import com.garvoro.matuofit.ui.device.manager.LinearLayoutManagerScrollTop;
import com.garvoro.matuofit.util.LoadingDialogUtil;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomMsgDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmActivity extends BaseActivity<ActivityAlarmBinding> {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlarmAdapter adapter;
    /**
     * Chooses the toast for the next "event_alarm": true after a delete is confirmed, and reset to
     * false in onResume, so a switch toggle reports "set success".
     */
    private boolean isDeleteAlarm = false;

    @Override
    protected ActivityAlarmBinding getViewBinding() {
        return ActivityAlarmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.alarmTitle.setTitle(getString(R.string.alarm));
        mBinding.alarmTitle.setFunctionImage(R.mipmap.add);
        mBinding.alarmTitle.setOnFunctionClickListener(v->{
            // With five stored alarms the size is 5, so a toast is shown instead of opening the
            // editor; four or fewer opens AddAlarmActivity.
            if (getAlarms().size() >= 5){
                showToast(getString(R.string.alarm_num_upper_limit_msg));
            }else {
                startActivity(new Intent(this, AddAlarmActivity.class));
            }
        });
        adapter = new AlarmAdapter(R.layout.item_alarm);
        // getAlarms() can return null, so the adapter is filled only when a list exists.
        if (getAlarms() != null) {
            adapter.addData(getAlarms());
        }
        // Tapping a row opens AddAlarmActivity with that row's index under "default_extra".
        adapter.setListener((index)->{
            // The tap is dropped when Utils.getClickShake returns true for the list view.
            if (Utils.getClickShake(mBinding.alarmRecycler)) return;
            Intent intent = new Intent(this,AddAlarmActivity.class);
            intent.putExtra("default_extra",index);
            startActivity(intent);
        });
        adapter.setDeleteListener(this::deleteAlarm);
        adapter.setOnSwitchClickListener(index -> {
            if (Utils.getClickShake(mBinding.alarmRecycler)) return;
            AlarmBean bean = adapter.getData().get(index);
            // Nothing has changed yet at this point, so redrawing the rows puts the switch back to
            // its stored state when no device is connected.
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))){
                adapter.notifyDataSetChanged();
                return;
            }
            LoadingDialogUtil.getInstance().showLoading(this);
            // Flips the flag: 1 becomes 0, and any other value becomes 1.
            bean.setEnable(bean.getEnable() == 1?0:1);
            // The changed bean is put into a fresh copy of the stored list and saved back into
            // KernelBleConfig before the BLE command is written.
            List<AlarmBean> list = getAlarms();
            list.set(index,bean);
            KernelBleConfig.getInstance().setAlarmList(list);
            BleDataWriteUtils.getInstance().write(CommandUtils.alarmCommand());
        });
        LinearLayoutManagerScrollTop linearLayoutManagerScrollTop = new LinearLayoutManagerScrollTop(this);
        linearLayoutManagerScrollTop.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.alarmRecycler.setLayoutManager(linearLayoutManagerScrollTop);
        mBinding.alarmRecycler.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs on the main thread, and any string other than "event_alarm" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String msg) {
        if (TextUtils.equals("event_alarm", msg)) {
            LoadingDialogUtil.getInstance().dismiss();
            if (isDeleteAlarm) {
                showToast(getString(R.string.del_success));
            } else {
                showToast(getString(R.string.set_success));
            }
            // Rebuilds the rows from the current KernelBleConfig list, which reflects the toggle
            // or delete just sent.
            adapter.getData().clear();
            adapter.addData(getAlarms());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        setContext(this);

        isDeleteAlarm = false;

        // Registration here is paired with unregister in onPause, so the subscriber is never
        // registered twice across resume cycles.
        EventBus.getDefault().register(this);

        // Reloading on each resume picks up alarms added or edited in AddAlarmActivity.
        adapter.getData().clear();
        adapter.getData().addAll(getAlarms());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        LoadingDialogUtil.getInstance().dismiss();
        handler.removeCallbacksAndMessages(null);
    }

    private BottomMsgDialog bottomMsgDialog;
    /**
     * Does nothing unless the device is connected, and opens a new confirmation dialog only when
     * none is showing. Confirming removes the alarm at position from KernelBleConfig, marks the
     * action as a delete, and writes the alarm command.
     */
    private void deleteAlarm(int position) {
        if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) return;
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(this);
            bottomMsgDialog.setTitle(getString(R.string.alarm));
            bottomMsgDialog.setMsgText(getString(R.string.delete_alarm_tips));
            bottomMsgDialog.setConfirmBtnText(getString(R.string.pickerview_submit));
            bottomMsgDialog.setCancelBtnText(getString(R.string.pickerview_cancel));
            bottomMsgDialog.setConfirmClickListener(dialog -> {
                if (Utils.getClickShake(mBinding.alarmRecycler)) return;

                // A position at or past the current list size removes nothing.
                if (position < getAlarms().size())
                    KernelBleConfig.getInstance().deleteAlarm(position);
                isDeleteAlarm = true;
                BleDataWriteUtils.getInstance().write(CommandUtils.alarmCommand());
            });
            bottomMsgDialog.setCancelClickListener(dialog -> {
                dialog.dismiss();
            });
            bottomMsgDialog.show();
        }
    }

    /**
     * Besides returning the stored list (possibly null), this shows the list when it has entries
     * and the empty-state image otherwise.
     */
    private List<AlarmBean> getAlarms() {
        List<AlarmBean> alarms = KernelBleConfig.getInstance().getAlarmList();
        if (alarms != null && alarms.size() > 0) {
            mBinding.alarmRecycler.setVisibility(View.VISIBLE);
            mBinding.ivNoAlarm.setVisibility(View.GONE);
        } else {
            mBinding.alarmRecycler.setVisibility(View.GONE);
            mBinding.ivNoAlarm.setVisibility(View.VISIBLE);
        }
        return alarms;
    }

}
