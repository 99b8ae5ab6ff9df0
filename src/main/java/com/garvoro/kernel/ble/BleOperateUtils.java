/*
 * Manages the watch connection on top of BleUtils: connecting to an address, tearing down by
 * unbind command or direct disconnect, wiping stored device state, and deciding whether the device
 * counts as connected. State is shared through the "key_device_bind_info" entry in SpUtils, whose
 * connect-process flag is reset on each connect and read by both isConnect overloads. Building the
 * singleton registers connectResultCallback, which then requests characteristic reads after
 * service discovery or for OTA info, and posts "sync_ble_state" on disconnection.
 */
package com.garvoro.kernel.ble;

import com.garvoro.ble.BleUtils;
import com.garvoro.ble.interfaces.ConnectResultCallback;
import com.garvoro.keepalive.KeepAliveUtil;
import com.garvoro.kernel.DefaultConstants;
import com.garvoro.kernel.ble.bean.DeviceBindInfo;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.enums.WatchState;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.util.BtUtil;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.ToastTool;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class BleOperateUtils {
    
    public volatile static BleOperateUtils instance;
    
    private static String TAG = "com.garvoro.kernel.ble.BleOperateUtils";
    
    public static BleOperateUtils getInstance() {
        if (instance == null) {
            synchronized (BleOperateUtils.class) {
                if (instance == null) {
                    instance = new BleOperateUtils();
                }
            }
        }
        return instance;
    }
    
    private BleOperateUtils() {
        // The first getInstance call therefore decides when connection events start arriving here;
        // unConnectResultCallback removes this registration and nothing in this class registers it
        // again.
        BleUtils.getInstance().getBleCallback().setConnectCallback(connectResultCallback);
    }
    
    public void connect(String address) {
        // Clearing the finish flag makes isConnect report false until the new connection process
        // is marked finished; with no stored bind info the connect still goes ahead.
        DeviceBindInfo bindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
        if (bindInfo != null) {
            bindInfo.setConnectProcessFinish(false);//默认false
            SpUtils.getInstance().saveJsonData("key_device_bind_info", bindInfo);
        }
        //连接
        BleUtils.getInstance().getBleCallback().onConnect(address);
    }
    
    /**
     * 断开设备：已连接时发送解绑指令，否则直接断开
     */
    public void disconnectCmd() {
        // Through isConnect, the unbind command is sent only when the watch state is not FREE or
        // the bind process has finished; otherwise local teardown runs at once.
        if (getInstance().isConnect()) {
            BleDataWriteUtils.getInstance().write(CommandUtils.unbindCommand());
        } else {
            disconnect(true);
        }
    }
    
    public void disconnect(boolean isBt) {
        LogUtils.d(TAG, "isBt = " + isBt);
        // The keep-alive service leaves the foreground on both the isBt and non-isBt paths.
        KeepAliveUtil.getInstance().getKeepAliveCallback().frontDeskService(false);
        if (isBt) {
            //remove bt device
            DeviceInfoBean deviceInfo = SpUtils.getInstance()
                    .getShareData("key_device_info", DeviceInfoBean.class);
            // A missing device info falls back to a default bean so a platform value can still be
            // passed to BtUtil.remove; without stored bind info the removal is skipped entirely.
            if (deviceInfo == null) {
                deviceInfo = new DeviceInfoBean();
            }
            DeviceBindInfo bindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
            if (bindInfo != null) {
                BtUtil.getInstance().remove(bindInfo.getAddress(), deviceInfo.getDevicePlatform());
            }
        }
        // Disconnect is requested before the stored data is cleared; because clearSpData deletes
        // the bind info, a later BleReconnectTask start or run finds none and stops.
        BleUtils.getInstance().getBleCallback().onDisconnection();
        getInstance().clearSpData();
    }
    
    /***
     * 清除sp
     */
    public void clearSpData() {
        // Removes every device-specific preference, including bind info, device info, settings,
        // dial data and the weather sync time, then deletes all contacts from the local
        // repository.
        SpUtils.getInstance().clearShareData("key_device_name");
        SpUtils.getInstance().clearShareData("key_device_info");
        SpUtils.getInstance().clearShareData("key_device_pid");
        SpUtils.getInstance().clearShareData("key_device_bind_info");
        SpUtils.getInstance().clearShareData("key_device_version");
        SpUtils.getInstance().clearShareData("key_device_setting_notification_support_app");
        SpUtils.getInstance().clearShareData("key_device_setting_time_format");
        SpUtils.getInstance().clearShareData("key_device_setting_dnd");
        SpUtils.getInstance().clearShareData("key_device_setting_raise_to_wake");
        SpUtils.getInstance().clearShareData("key_device_setting_sedentary");
        SpUtils.getInstance().clearShareData("key_device_setting_hr_monitoring");
        SpUtils.getInstance().clearShareData("key_device_setting_alarm");
        SpUtils.getInstance().clearShareData("key_device_setting_sleep_monitor");
        SpUtils.getInstance().clearShareData("key_device_setting_sleep_drink_water_reminder");
        SpUtils.getInstance().clearShareData("key_device_setting_wallet");
        SpUtils.getInstance().clearShareData("key_device_setting_menstrual_period");
        SpUtils.getInstance().clearShareData("key_device_setting_wallet_qr_code_info");
        SpUtils.getInstance().clearShareData("key_device_setting_file_transfer");
        SpUtils.getInstance().clearShareData("key_device_dial_info");
        //删除DIY表盘图片
        SpUtils.getInstance().clearShareData("sp_diy_dial_image");
        SpUtils.getInstance().clearShareData("key_device_diy_dial_info");
        SpUtils.getInstance().clearShareData("sync_device_weather_last_time");

        SpUtils.getInstance().clearShareData("key_device_alarm_config");
        SpUtils.getInstance().clearShareData("watch_info_bean");
        SpUtils.getInstance().clearShareData("recommend_dial_bean_list");
        //删除本机保存的通讯录
        SpUtils.getInstance().clearShareData("key_contact_list");
        SqDataModelRepository.getInstance().getContactRepository().deleteAll();
        
    }
    
    /**
     * 清除个人设置的信息
     */
    public void wipeCache  () {
        // A subset of clearSpData: only the DIY dial info, wallet QR code info and contacts go,
        // while the binding and other device settings stay.
        SpUtils.getInstance().clearShareData("key_device_diy_dial_info");
        SpUtils.getInstance().clearShareData("key_device_setting_wallet_qr_code_info");
        //删除本机保存的通讯录
        SpUtils.getInstance().clearShareData("key_contact_list");
        SqDataModelRepository.getInstance().getContactRepository().deleteAll();
    }
    
    
    /**
     * Same test as isConnect() but shows tips as a toast on failure; e.g. state FREE, BLE link up,
     * bind info saved with connectProcessFinish false gives a toast and false.
     */
    public boolean isConnect(String tips) {
        if (DefaultConstants.WATCH_STATE == WatchState.FREE) {
            DeviceBindInfo deviceBindInfo = SpUtils.getInstance()
                    .getShareData("key_device_bind_info", DeviceBindInfo.class);
            if (!BleUtils.getInstance().isConnect() || deviceBindInfo == null || !deviceBindInfo.isConnectProcessFinish()) {
                ToastTool.getInstance().tShow(tips);
                return false;
            }
        }
        return true;
    }
    
    /**
     * Connected means BLE link up, bind info stored and its connect process finished; any watch
     * state other than FREE returns true without checking the link.
     */
    public boolean isConnect() {
        if (DefaultConstants.WATCH_STATE == WatchState.FREE) {
            DeviceBindInfo deviceBindInfo = SpUtils.getInstance()
                    .getShareData("key_device_bind_info", DeviceBindInfo.class);
            if (!BleUtils.getInstance().isConnect() || deviceBindInfo == null || !deviceBindInfo.isConnectProcessFinish()) {
                return false;
            }
        }
        return true;
    }
    
    public void unConnectResultCallback() {
        BleUtils.getInstance().getBleCallback().setConnectCallback(null);
    }
    
    /**
     * Only asks BleUtils to disconnect, skipping the keep-alive change, device removal and data
     * cleanup done by disconnect(boolean).
     */
    public void disconnection() {
        BleUtils.getInstance().getBleCallback().onDisconnection();
    }
    
    ConnectResultCallback connectResultCallback = new ConnectResultCallback() {
        @Override
        public void resetConnectionProcess() {
            LogUtils.d(TAG, "resetConnectionProcess: ");
            
        }
        
        @Override
        public void discoveredServiceComplete() {
            LogUtils.d("BleManager 读取设备信息（版本号）"
                    + ",UUID:" + UUID.fromString("00002A26-0000-1000-8000-00805F9B34FB"));
            // Service discovery triggers a read of the characteristic the log labels as the
            // version number, addressed by its service UUID and characteristic UUID.
            BleUtils.getInstance().getBleCallback()
                    .onRead(UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB")
                            , UUID.fromString("00002A26-0000-1000-8000-00805F9B34FB"));
            
        }
        
        @Override
        public void disconnected() {
            LogUtils.d(TAG, "disconnected: 已断开BLE");
            // The bind info is left in place here, so BleReconnectTask can still retry after this
            // String event reaches EventBus subscribers.
            EventBus.getDefault().post("sync_ble_state");
        }
        
        @Override
        public void connectFail() {
            LogUtils.d(TAG, "connectFail: ");
        }
        
        @Override
        public void readBigFileOtaInfo() {
            LogUtils.d("BleManager 读取OTA升级信息"
                    + ",UUID:" + UUID.fromString("06E9CDD5-C2B8-662D-1817-07519D11724D"));
            // The service and characteristic UUIDs of this OTA info read differ only in their
            // first group.
            BleUtils.getInstance().getBleCallback()
                    .onRead(UUID.fromString("06E9CDD2-C2B8-662D-1817-07519D11724D")
                            , UUID.fromString("06E9CDD5-C2B8-662D-1817-07519D11724D"));
        }
    };
}
