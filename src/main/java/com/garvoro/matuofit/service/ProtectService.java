/*
 * Runs in the background to keep a status notification in line with Bluetooth and device
 * connection state, and to push periodic data requests and weather to the connected device.
 * onCreate registers for EventBus string events, starts RemoteProtectService, starts the reconnect
 * task when not connected, registers a minute-tick receiver and attaches observers to the two
 * weather LiveData fields. onStartCommand starts a handler loop that re-checks the connection
 * state every 3 seconds. Each minute tick can trigger an hourly record sync, a midnight refresh
 * event and a weather fetch, whose results reach the device through those observers. onDestroy
 * unregisters the receiver and EventBus and clears the handler queue.
 */
package com.garvoro.matuofit.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.garvoro.ble.BleUtils;
import com.garvoro.kernel.ble.BleDataReadUtils;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.BleReconnectTask;
import com.garvoro.kernel.ble.bean.DeviceBindInfo;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.bean.DeviceSupportFunBean;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.broadcast.BroadcastEvent;
import com.garvoro.kernel.mutual.repository.SharedModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;
import com.garvoro.kernel.net.bean.WeatherForecastBean;
import com.garvoro.kernel.net.bean.WeatherNowBean;
import com.garvoro.kernel.ota.BigFileUtils;
import com.garvoro.matuofit.MyApplication;
import com.garvoro.matuofit.ui.main.MainActivity;
import com.garvoro.matuofit.ui.main.beans.AppLocationBean;
import com.garvoro.matuofit.ui.main.function.PhotographActivity;
import com.garvoro.matuofit.util.NotificationUtil;
import com.garvoro.util.ActivityCollectorUtils;
import com.garvoro.util.DateUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.PermissionUtils;
import com.garvoro.util.RingtonePlayer;
import com.garvoro.util.SpUtils;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//提供电池信息、蓝牙是否开启信息的服务
public class ProtectService extends Service {
    private static final String TAG = ProtectService.class.getName();
    private boolean isConnect = false;

    /**
     * Last notification state sent, with -1 meaning none yet, so the first poll always updates the
     * notification; it is static, so it outlives an instance and is reset in onCreate.
     */
    private static int status = -1;
    /**
     * Holds the state just computed by the poll: 2 when Bluetooth is off, 0 when the device is
     * connected, 1 otherwise.
     */
    private static int DEFAULT_VALUE = 1;
    private static final int BLE_TYPE = 101;

    /**
     * Runs on the main looper, so the polling and the notification updates happen on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == BLE_TYPE) {
                //初始化后台通知栏：2 蓝牙关闭，0 已连接，1 未连接
                if(!BroadcastEvent.getInstance().getBluetoothStatus()) {
                    DEFAULT_VALUE = 2;
                } else if(BleOperateUtils.getInstance().isConnect()) {
                    DEFAULT_VALUE = 0;
                } else {
                    DEFAULT_VALUE = 1;
                }
                // The notification is only updated on a change: with status 1, turning Bluetooth
                // off gives 2 and one update, and later polls that still compute 2 make no call.
                if(status != DEFAULT_VALUE) {
                    status = DEFAULT_VALUE;
                    NotificationUtil.getInstance().updateNotification(DEFAULT_VALUE);
                }
                // Clearing pending polls before rescheduling keeps a single loop alive even when
                // onStartCommand sends extra BLE_TYPE messages.
                handler.removeMessages(BLE_TYPE);
                handler.sendEmptyMessageDelayed(BLE_TYPE, 3000);
            }
        }
    };

    /**
     * Both fields are passed to SharedModelRepository in getWeather as result sinks and are
     * observed forever from onCreate, which forwards each result to the device.
     */
    public MutableLiveData<WeatherNowBean> weatherNowLiveData = new SingleLiveEvent<>();
    public MutableLiveData<List<WeatherForecastBean>> weatherForecastLiveData = new SingleLiveEvent<>();

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        // Resets the static state so the first poll of a new instance refreshes the notification
        // even if the state looks unchanged.
        status = -1;
        //双进程守护
        startService(new Intent(this, RemoteProtectService.class));

        if(!isConnect) {
            if (!BleUtils.getInstance().isConnect()) {
                //连接之前最后连接的设备
                BleDataReadUtils.getInstance().init(MyApplication.getContext(), 3);
                //重连，主要检测断开连接
                BleReconnectTask.getInstance().start();
            }
        }

        //监听时间变化
        initTimePrompt();

        // The bean is posted on EventBus whether or not a device is connected, but the timestamp
        // is saved and the command written only when connected; the minute-tick receiver reads
        // that timestamp to decide when to fetch again.
        weatherNowLiveData.observeForever(bean -> {
            if(bean != null) {
                EventBus.getDefault().post(bean);
                // 同步天气数据到设备
                if(!BleOperateUtils.getInstance().isConnect()) {
                    return;
                }
                LogUtils.i("刷新设备实时天气");
                // 保存数据，保存的数据用于判断，下次什么时候刷新，定时刷新
                SpUtils.getInstance().saveData("sync_device_weather_last_time", System.currentTimeMillis());
                BleDataWriteUtils.getInstance().write(CommandUtils.syncWeatherNow(bean));
            }
        });
        // Writes the forecast only while connected and saves no timestamp, so forecast results do
        // not affect when the next fetch happens.
        weatherForecastLiveData.observeForever(bean -> {
            if(!BleOperateUtils.getInstance().isConnect()) {
                return;
            }
            LogUtils.i("刷新设备天气预报");
            BleDataWriteUtils.getInstance().write(CommandUtils.syncWeatherForecast(bean));
        });
    }

    /**
     * Fires each minute through ACTION_TIME_TICK and when the clock is changed; it does nothing
     * while disconnected or while an OTA update is running.
     */
    private BroadcastReceiver mTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!BleOperateUtils.getInstance().isConnect()) {
                return;
            }
            if(BigFileUtils.getInstance(context).otaUpdater.isOta()){
                return;
            }

            Calendar calendar = Calendar.getInstance();
            int min = calendar.get(Calendar.MINUTE);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // Checking minute 1 rather than minute 0 runs the hourly sync once per hour, at 10:01,
            // 11:01 and so on, since ticks arrive once a minute.
            if (min == 1) {
                //每小时刷新一次某些全天的数值统计或者某些状态
                initDeviceRecord();
            }
            if (hour == 0 && min == 1) {
                //每天零点发送刷新设备时间的事件
                EventBus.getDefault().post("event_device_refresh_time");
            }

            /**
             * 超过一小时或者跨天时刷新天气
             */
            long syncDeviceWeatherTime = (long)SpUtils.getInstance().getData("sync_device_weather_last_time", 0L);
            boolean sameDay = DateUtils.isSameDay(syncDeviceWeatherTime, System.currentTimeMillis());
            // Logs the 10-minute comparison only; the actual refresh threshold is the one-hour
            // test below.
            LogUtils.i("syncDeviceWeatherTime = " + (System.currentTimeMillis() - syncDeviceWeatherTime) + " " + ((System.currentTimeMillis() - syncDeviceWeatherTime) > 10 * 60 * 1000) + " 同一天：" + sameDay);
            if ((System.currentTimeMillis() - syncDeviceWeatherTime > 60 * 60 * 1000) || !sameDay) {
                getWeather();
            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d(TAG, "onStartCommand: ProtectService 服务被启动");
        // Starts the first connection poll at once; START_STICKY asks the system to recreate the
        // service after it is killed.
        handler.sendEmptyMessage(BLE_TYPE);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Undoes the receiver and EventBus registration made in onCreate, then drops queued polls
        // so the handler loop stops.
        unregisterReceiver(mTimeReceiver);
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 处理蓝牙连接、拍照、查找手机等事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String value) {
        // Handled on the main thread; strings not listed here are ignored.
        switch (value) {
            case "sync_ble_state":
                //断开去重连
                LogUtils.d("ReconnectTask 检测到断连，开启重连任务");
                BleReconnectTask.getInstance().start();
                break;
            case "event_open_camera":
                //是否有打开摄像头的权限
                if(!PermissionUtils.getInstance().isCameraPermission(MyApplication.getContext())) {
                    return;
                }
                //相机预览界面已经打开
                if(PhotographActivity.isVisible) {
                    return;
                }
                //在activity堆栈中没有Activity时，启动主界面并打开相机
                if(ActivityCollectorUtils.getActivityNum() == 0) {
                    Intent intent = new Intent(MyApplication.getContext(), MainActivity.class);
                    intent.putExtra("open_camera", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                break;
            case "event_start_find_phone":
                //开启APP的默认铃声
                RingtonePlayer.getInstance().playDefaultRingtone(MyApplication.getContext());
                break;
            case "sync_connect_ble_state":
                //停止重连任务
                BleReconnectTask.getInstance().stopTask();
                break;
            case "event_stop_find_phone":
                //关闭APP的默认铃声
                RingtonePlayer.getInstance().stopRingtone();
                break;
        }
    }

    /**
     * 监听时间变化
     */
    private void initTimePrompt() {
        IntentFilter timeFilter = new IntentFilter();
        timeFilter.addAction(Intent.ACTION_TIME_TICK);
        timeFilter.addAction(Intent.ACTION_TIME_CHANGED);
        registerReceiver(mTimeReceiver, timeFilter);
    }

    /**
     * 每小时刷新一次某些全天的数值统计或者某些状态
     */
    private void initDeviceRecord() {
        //获取设备信息
        DeviceInfoBean deviceBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        if(deviceBean == null) {
            return;
        }
        DeviceSupportFunBean funBean = deviceBean.getDeviceSupportFunBean();
        // Each function the device reports as supported queues its commands in this fixed order,
        // and the battery request is always sent last.
        if(funBean.isStep()) {
            //同步实时计步
            BleDataWriteUtils.getInstance().write(CommandUtils.syncCurrentStepDataCommand());
            //同步之前的计步数据
            BleDataWriteUtils.getInstance().write(CommandUtils.syncStepDataCommand(0));
        }
        if(funBean.isSleep()) {
            //同步实时睡眠
            BleDataWriteUtils.getInstance().write(CommandUtils.syncCurrentSleepDataCommand());
            //同步之前的睡眠数据
            BleDataWriteUtils.getInstance().write(CommandUtils.syncSleepDataCommand(0));
        }
        if(funBean.isMotion()) {
            //同步之前的运动数据
            BleDataWriteUtils.getInstance().write(CommandUtils.syncSportsDataCommand(0));
        }
        if(funBean.isHr()) {
            //同步之前的心率数据
            BleDataWriteUtils.getInstance().write(CommandUtils.syncHeartRateDataCommand(0));
        }
        if(funBean.isBloodPressure()) {
            //同步之前的血压数据
            BleDataWriteUtils.getInstance().write(CommandUtils.syncBloodPressureDataCommand(0));
        }
        if(funBean.isBloodOxygen()) {
            //同步之前的血氧数据
            BleDataWriteUtils.getInstance().write(CommandUtils.syncBloodOxygenDataCommand(0));
        }
        BleDataWriteUtils.getInstance().battery();
    }

    /**
     * 获取设备位置天气
     */
    private void getWeather() {
        // Weather is only fetched with a saved bound device and a saved app location.
        DeviceBindInfo bindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
        if(bindInfo == null) {
            return;
        }
        AppLocationBean locationBean = SpUtils.getInstance().getShareData("key_app_location_info", AppLocationBean.class);
        if(locationBean == null) {
            return;
        }

        double lon = locationBean.getLongitude();
        double lat = locationBean.getLatitude();
        // A zero longitude or latitude is treated as no location and stops the fetch.
        if(lon == 0 || lat == 0) {
            return;
        }
        String latitude = String.valueOf(lat);
        String longitude = String.valueOf(lon);
        // The token defaults to an empty string when none was saved.
        String token = (String)SpUtils.getInstance().getData("key_user_token", "");

        // The current weather is requested whenever the checks above pass, but the forecast only
        // while a device is connected; results arrive through the observers set up in onCreate.
        SharedModelRepository.getInstance().getWeatherNow(token, true, latitude, longitude, bindInfo.getAddress(), weatherNowLiveData);

        if(BleOperateUtils.getInstance().isConnect()) {
            SharedModelRepository.getInstance().getWeatherForecast(token, true, latitude, longitude, weatherForecastLiveData);
        }
    }
}
