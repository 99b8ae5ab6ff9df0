/*
 * Decodes packets received from a connected wearable over BLE and stores them as step, sleep,
 * sport, heart-rate, blood-pressure and blood-oxygen rows in the app database. The command byte at
 * index 2 selects a branch, and the branch first checks the support flags in the saved
 * DeviceInfoBean and the packet length. It then decodes fixed-width groups, unpacks dates with
 * getDateBean, and either bulk-inserts the rows or merges them with rows already stored. EventBus
 * posts let listeners refresh. Live step packets are turned into hourly deltas against cumulative
 * totals held in static fields, so packets must be handled in arrival order; the synchronized
 * method lets only one packet at a time touch those fields.
 */
package com.garvoro.matuofit.ble.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zenbeno.util.DateUtils;
import com.zenbeno.util.HexUtil;
import com.zenbeno.util.SpUtils;
import com.garvoro.db.AppDataBase;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.RecordBean;
import com.garvoro.db.bean.SleepRecordBean;
import com.garvoro.db.bean.SportBean;
import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.matuofit.beans.UserInfoBean;
import com.garvoro.matuofit.ble.MBleManager;
import com.garvoro.matuofit.ble.beans.DateBean;
import com.garvoro.matuofit.ble.beans.DeviceBindInfo;
import com.garvoro.matuofit.ble.beans.DeviceInfoBean;
import com.garvoro.matuofit.ble.beans.DeviceSupportFunBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 解析后台数据
 **/
public class BleDataUtils {
 
    //当前总数据
    private static int totalStep;
    /**
     * Together with totalStep, these static fields hold the cumulative step, distance and calorie
     * readings from the last live packet. The live-step branch subtracts them from the next packet
     * to get the amount to add to the current hour, so they carry over between calls for the life
     * of the process.
     */
    private static int totalDistance;
    private static int totalCalorie;
    /**
     * Daily step goal written into each new step summary row. It starts at 5000 and is reloaded
     * from the saved user profile, falling back to 5000 when no profile is saved, only before a
     * row for today is written. A history packet for an earlier day reuses whatever value was
     * loaded last.
     */
    private static int target = 5000;

    /**
     * 解析健康体征数据
     */
    public static synchronized void parseHealthData(Context context, byte[] data){
        //先获取当前已连接设备mac和名称
        String deviceName = MBleManager.getInstance().getDeviceName();
        String deviceMac = MBleManager.getInstance().getDeviceAddress();
        // When the BLE manager has no current name or address, the bonded device saved in shared
        // preferences supplies both. If no bonded device is saved, the manager's values are kept
        // as they are and rows are written with them.
        if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(deviceMac)){
            DeviceBindInfo bind = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
            if(bind != null && bind.isBonded()){
                deviceMac = bind.getAddress();
                deviceName = bind.getName();
            }
        }

        // Without saved device info there are no support flags to check, so every packet is
        // dropped until that info has been stored.
        DeviceInfoBean deviceInfo = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        if(deviceInfo == null){
            return;
        }
        DeviceSupportFunBean supportFunBean = deviceInfo.getDeviceSupportFunBean();
        // Index 2 holds the command, so a packet shorter than three bytes cannot be dispatched.
        if (data == null || data.length < 3){
            return;
        }

        //命令码
        byte key = data[2];
        // Each case below repeats the same gate. It returns if the device does not report support
        // for that data type, then returns if the packet is shorter than the highest index the
        // case reads. A short packet is therefore ignored rather than throwing an index error.
        switch (key){
            //实时步数数据
            case -127:
                if(!supportFunBean.isStep()){
                    return;
                }
                // The three 4-byte readings occupy indexes 5 through 16, hence the 17-byte
                // minimum.
                if (data.length < 17){
                    return;
                }
                int step = HexUtil.byte2Int(data[5], data[6], data[7], data[8]);

                int dis = HexUtil.byte2Int(data[9], data[10], data[11], data[12]);
                int cal = HexUtil.byte2Int(data[13], data[14], data[15], data[16]);

                // The baseline is reset when the packet reports zero steps or fewer steps than the
                // stored total. The next delta then starts from the new reading instead of going
                // negative. Example: stored total 800, packet 120 gives a baseline of 120 and a
                // zero delta for this packet.
                if(step == 0){
                    totalStep = step;
                    totalCalorie = cal;
                    totalDistance = dis;
                }else{
                    if(totalStep > step){
                        totalStep = step;
                        totalCalorie = cal;
                        totalDistance = dis;
                    }
                }

                // Local midnight of today. Its epoch seconds and its formatted date key the day's
                // step summary row and all 24 hourly rows.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long timestamp = calendar.getTimeInMillis() / 1000;

                String formatDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTimeInMillis());

                Date realDate = new Date();
                // Whether a step summary row (category 1) exists for today decides the path. If
                // one exists, only the current hour's row is updated with a delta. If none exists,
                // the day's summary row and all 24 hourly rows are created.
                List<DeviceInfo> list = AppDataBase.getInstance().getDeviceInfoDao().findByDateList(1, formatDate);
                if (list.size() > 0){
                    int hour = realDate.getHours();
                    List<StepRecordBean> stepRecordBeanList = AppDataBase.getInstance().getStepRecordDao().findByDateList(formatDate, hour);
                    if (stepRecordBeanList.size() > 0) {
                        for (StepRecordBean bean:stepRecordBeanList){
                            // Adds the change since the last packet to the stored hour. Example:
                            // stored hour 40 steps, totalStep 100, packet step 150 gives 40 + (150
                            // − 100) = 90. The baseline moves to the packet values right after, so
                            // any further row returned for the same hour gets a zero delta.
                            StepRecordBean stepBean = new StepRecordBean(formatDate, timestamp, deviceMac,
                                    hour, bean.getCalorie() +(cal-totalCalorie),
                                    bean.getDistance() + (dis-totalDistance),
                                    bean.getStep() + (step-totalStep), 1);

                            totalStep  = step;
                            totalCalorie = cal;
                            totalDistance = dis;
                            AppDataBase.getInstance().getStepRecordDao().updateByDateTime(stepBean.getCalorie(),
                                    stepBean.getDistance(), stepBean.getStep(), stepBean.getDeviceMac(), stepBean.getDate(), stepBean.getTime());
                        }
                    }
                }else {
                    if (list.size() == 0){
                        // The new summary row is written with zero totals and the refreshed goal;
                        // this live branch never updates those summary totals afterwards.
                        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class);
                        target = userInfoBean == null ? 5000 : userInfoBean.getStepTarget();
                        //设备运动信息表
                        AppDataBase.getInstance().getDeviceInfoDao().insert(new DeviceInfo("Visitor", deviceName, deviceMac, 1, formatDate, timestamp,
                                System.currentTimeMillis(), 0, 0, 0, target));

                        //运动信息详情表
                        List<StepRecordBean> stepRecordBeanList = new ArrayList<>();
                        // Creates one row for each hour 0 to 23 of today. The current hour gets
                        // the packet's full cumulative values and every other hour gets zeros. The
                        // baseline is then set to the packet, so later packets add only their
                        // deltas.
                        for (int i = 0; i < 24; i++) {
                            if (i == realDate.getHours()) {
                                stepRecordBeanList.add(new StepRecordBean(formatDate, timestamp, deviceMac, realDate.getHours(),
                                        cal, dis, step, 1));
                            } else {
                                stepRecordBeanList.add(new StepRecordBean(formatDate, timestamp, deviceMac, i, 0, 0, 0, 1));
                            }
                        }
                        AppDataBase.getInstance().getStepRecordDao().insertStepRecordBeanAndFriends(stepRecordBeanList);
                        totalStep  = step;
                        totalCalorie = cal;
                        totalDistance = dis;
                    }
                }
                // Posts the raw cumulative values, not the hourly delta. The post is sent on both
                // paths, including when the update loop found no row for the current hour.
                EventBus.getDefault().post(new StepRecordBean(step, dis, cal));
                break;
            // 返回的 是当前一整天每个小时的数据 共24小时
            case -126:
                if(!supportFunBean.isStep()){
                    return;
                }
                // Nine header bytes plus 24 groups of 8 bytes. The last index read is 16 + 23 * 8
                // = 200, so at least 201 bytes are needed.
                if (data.length < 9 + 24 * 8){
                    return;
                }
                //5-6 年月日  sex=year<<9+month<<5+day
                DateBean dateBean = getDateBean(data[5], data[6]);
                // Every hourly row built below shares the decoded day and its timestamp, so the
                // whole packet describes a single date.
                List<StepRecordBean> stepRecordBeanList = new ArrayList<>();
                int sumStep = 0;
                int sumDis = 0;
                int sumCal = 0;

                // Hour i occupies bytes 9+i*8 to 16+i*8: two bytes of steps, two of distance and
                // four of calories. For hour 3, steps are read from bytes 33 and 34 and calories
                // from bytes 37 to 40.
                for (int i = 0; i < 24; i++) {
                    step = HexUtil.byte2Int(data[9+i*8], data[10+i*8]);
                    dis = HexUtil.byte2Int(data[11+i*8], data[12+i*8]);
                    cal = HexUtil.byte2Int(data[13+i*8], data[14+i*8], data[15+i*8], data[16+i*8]);
                    // Any value outside the accepted ranges zeroes all three values for that hour.
                    // The ranges are 0 to 240000 steps, 0 to 192000 distance and 0 to 4464000
                    // calories. One bad field therefore drops the whole hour before it reaches the
                    // day sums.
                    if (step > 240000 || step < 0 || dis > 192000 || dis < 0
                            || cal > 4464000 || cal < 0){
                        step = 0; dis = 0; cal = 0;
                    }

                    stepRecordBeanList.add(new StepRecordBean(dateBean.getFormatDate(), dateBean.getTimestamp(), deviceMac, i, cal, dis, step, 1));
                    sumStep += step;
                    sumDis += dis;
                    sumCal += cal;
                }
                // Only a packet for today refreshes the goal from the user profile; a past day
                // keeps whatever value is already in target.
                if (TextUtils.equals(dateBean.getFormatDate(), DateUtils.YYYY_MM_DD_DATA.format(new Date()))){
                    UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class);
                    target = userInfoBean == null ? 5000 : userInfoBean.getStepTarget();
                }
                // Step summary rows are matched by category 1, date and device address. A new day
                // inserts the sums. An existing day has its sums, goal and update time
                // overwritten.
                List<DeviceInfo> deviceInfoList = AppDataBase.getInstance().getDeviceInfoDao().findByDateList(1, dateBean.getFormatDate(), deviceMac);
                if (deviceInfoList.size() == 0){
                    AppDataBase.getInstance().getDeviceInfoDao().insert(new DeviceInfo("Visitor", deviceName, deviceMac, 1, dateBean.getFormatDate(), dateBean.getTimestamp(),
                            System.currentTimeMillis(), sumStep, sumDis, sumCal, target));
                }else {
                    AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(1, sumStep, sumDis, sumCal, target, System.currentTimeMillis(), dateBean.getFormatDate(), deviceMac);
                }

                // Hourly rows are looked up by date alone, so rows written under any device
                // address for that day take part in the merge below. An empty result stores all 24
                // new rows in one call.
                List<StepRecordBean> recordList = AppDataBase.getInstance().getStepRecordDao().findByDateList(dateBean.getFormatDate());
                if (recordList.size() == 0){
                    AppDataBase.getInstance().getStepRecordDao().insertStepRecordBeanAndFriends(stepRecordBeanList);
                }else {
                    // The merge indexes recordList by position 0 to 23, so it expects the stored
                    // day to hold exactly 24 rows in hour order. For each hour: an empty stored
                    // hour takes the new value; a non-empty stored hour from another address is
                    // summed with the new one; a smaller stored hour from the same address is
                    // replaced. Any other case, such as an equal or larger stored value from the
                    // same address, leaves the row unchanged.
                    for (int i = 0; i < 24; i++) {
                        //如果本地数据库之前没数据，则直接按照新数据更新
                        if (recordList.get(i).getStep() == 0 && stepRecordBeanList.get(i).getStep() != 0){
                            AppDataBase.getInstance().getStepRecordDao().updateByDateTime(stepRecordBeanList.get(i).getCalorie(), stepRecordBeanList.get(i).getDistance(), stepRecordBeanList.get(i).getStep(),
                                    stepRecordBeanList.get(i).getDeviceMac(), stepRecordBeanList.get(i).getDate(), stepRecordBeanList.get(i).getTime());
                        }else if (recordList.get(i).getStep() != 0 && recordList.get(i).getStep() != stepRecordBeanList.get(i).getStep()
                                && !TextUtils.equals(recordList.get(i).getDeviceMac(), stepRecordBeanList.get(i).getDeviceMac())){
                            //如果本地数据库已有数据，则将两笔数据相加
                            StepRecordBean recordBean = stepRecordBeanList.get(i);
                            // Example: 300 stored steps from another address plus 200 new steps
                            // gives 500. Calories and distance are summed the same way, and the
                            // update passes the current device's address.
                            recordBean.setStep(recordList.get(i).getStep() + stepRecordBeanList.get(i).getStep());
                            recordBean.setCalorie(recordList.get(i).getCalorie() + stepRecordBeanList.get(i).getCalorie());
                            recordBean.setDistance(recordList.get(i).getDistance() + stepRecordBeanList.get(i).getDistance());
                            AppDataBase.getInstance().getStepRecordDao().updateByDateTime(recordBean.getCalorie(),
                                    recordBean.getDistance(), recordBean.getStep(), recordBean.getDeviceMac(), recordBean.getDate(), recordBean.getTime());
                        }else if (recordList.get(i).getStep() != 0 && recordList.get(i).getStep() < stepRecordBeanList.get(i).getStep()
                                && TextUtils.equals(recordList.get(i).getDeviceMac(), stepRecordBeanList.get(i).getDeviceMac())){
                            //如果本地数据库已有数据，则用新数据直接覆盖
                            AppDataBase.getInstance().getStepRecordDao().updateByDateTime(stepRecordBeanList.get(i).getCalorie(),
                                    stepRecordBeanList.get(i).getDistance(), stepRecordBeanList.get(i).getStep(), stepRecordBeanList.get(i).getDeviceMac(), stepRecordBeanList.get(i).getDate(), stepRecordBeanList.get(i).getTime());
                        }
                    }
                }
                break;
            case -125:
                if(!supportFunBean.isSleep()){
                    return;
                }
                if (data.length < 15){
                    return;
                }
                // Five 2-byte sleep values at indexes 5 to 14 are only posted to listeners; this
                // case writes nothing to the database.
                int sleep = HexUtil.byte2Int(data[5], data[6]);
                int deepSleep = HexUtil.byte2Int(data[7], data[8]);
                int shallowSleep = HexUtil.byte2Int(data[9], data[10]);
                int lightSleep = HexUtil.byte2Int(data[11], data[12]);
                int wakeSleep = HexUtil.byte2Int(data[13], data[14]);
                EventBus.getDefault().post(new SleepRecordBean(sleep, deepSleep, shallowSleep, lightSleep, wakeSleep));
                break;
            // 睡眠历史数据，每组10字节
             case -124:
                 if(!supportFunBean.isSleep()){
                     return;
                 }
                if (data.length < 9){
                    return;
                }
                // The group count is one unsigned byte, so it ranges from 0 to 255. Each group
                // takes 10 bytes starting at index 9, so 3 groups need 9 + 30 = 39 bytes.
                int count = (int)data[8]&0xFF;
                if (count == 0){
                    return;
                }
                if (data.length < 9 + count * 10){
                    return;
                }

                dateBean = getDateBean(data[5], data[6]);
                List<SleepRecordBean> sleepList = new ArrayList<>();

                int total = 0;
                int deep = 0;
                int shallow = 0;
                int light = 0;

                // Group i holds five 2-byte values starting at 9+i*10, read in the order the
                // SleepRecordBean constructor takes them. Every group shares the date taken from
                // bytes 5 and 6.
                for (int i = 0; i < count; i++){
                    sleep = HexUtil.byte2Int(data[9+i*10], data[10+i*10]);
                    deepSleep = HexUtil.byte2Int(data[11+i*10], data[12+i*10]);
                    shallowSleep = HexUtil.byte2Int(data[13+i*10], data[14+i*10]);
                    lightSleep = HexUtil.byte2Int(data[15+i*10], data[16+i*10]);
                    wakeSleep = HexUtil.byte2Int(data[17+i*10], data[18+i*10]);
                    SleepRecordBean sleepRecordBean = new SleepRecordBean(dateBean.getFormatDate(),
                            dateBean.getTimestamp(), deviceMac, sleep, deepSleep, shallowSleep, lightSleep, wakeSleep, 1);
                    sleepList.add(sleepRecordBean);
                    total += shallowSleep + lightSleep + wakeSleep;
                    deep += shallowSleep;
                    shallow += lightSleep;
                    light += wakeSleep;
                }

                // Sleep summaries use category 2 and are matched by date and device address, so a
                // repeated sync of the same day updates the existing row instead of adding a
                // second one.
                List<DeviceInfo> deviceList = AppDataBase.getInstance().getDeviceInfoDao().findByDateList(2, dateBean.getFormatDate(), deviceMac);
                if (deviceList.size() == 0){
                    AppDataBase.getInstance().getDeviceInfoDao().insert(new DeviceInfo("Visitor", deviceName, deviceMac, dateBean.getFormatDate(),
                            2, dateBean.getTimestamp(), System.currentTimeMillis(), total, deep, shallow, light));
                }else {
                    AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(total, shallow, deep, light, System.currentTimeMillis(),
                            2, dateBean.getFormatDate(), deviceMac);
                }
                // When the sleep table is empty, all groups are inserted in one call. Otherwise a
                // group is inserted only if no row has the same date, address and start time.
                // Re-syncing the same night adds nothing, and rows already stored are never
                // changed.
                List<SleepRecordBean> recordBeanList = AppDataBase.getInstance().getSleepRecordDao().findAll();
                if (recordBeanList.size() == 0){
                    AppDataBase.getInstance().getSleepRecordDao().insertSleepRecordBeanAndFriends(sleepList);
                }else {
                    for (SleepRecordBean recordBean : sleepList) {
                        List<SleepRecordBean> recordList1 = AppDataBase.getInstance().getSleepRecordDao().findByDateList(recordBean.getDate(), recordBean.getDeviceMac(), recordBean.getStartTime());
                        if (recordList1.size() == 0){
                            AppDataBase.getInstance().getSleepRecordDao().insert(recordBean);
                        }
                    }
                }
                // The whole decoded list is posted, including groups that were already in the
                // database.
                EventBus.getDefault().post(sleepList);
                break;
            case -123:
                if(!supportFunBean.isMotion()){
                    return;
                }
                break;
            case -122: //运动
                if(!supportFunBean.isMotion()){
                    return;
                }
                if (data.length < 9){
                    return;
                }
                // One unsigned count byte. Each sport group is 26 bytes starting at index 9, so 2
                // groups need 9 + 52 = 61 bytes.
                int sportCount = (int)data[8]&0xFF;
                if(sportCount == 0){
                    return;
                }
                if (data.length < 9 + sportCount * 26){
                    return;
                }
                List<SportBean> sportList = new ArrayList<>();
                for (int i = 0; i < sportCount; i++){
                    SportBean sportBean = new SportBean();
                    // Group layout from offset o = 9+i*26: start and end times as 4-byte packed
                    // dates (o to o+7), then a 4-byte duration, one byte type, one byte average
                    // heart rate, and 4-byte step, distance and calorie fields ending at o+25. The
                    // day of the start time becomes the row's date.
                    DateBean startDateBean = getDateBean(data[9+i*26], data[10+i*26], data[11+i*26], data[12+i*26]);
                    sportBean.setStartTime(startDateBean.getTimestampSecond());
                    sportBean.setEndTime(getDateBean(data[13+i*26], data[14+i*26], data[15+i*26], data[16+i*26]).getTimestampSecond());
                    sportBean.setDuration(HexUtil.byte2Int(data[17+i*26], data[18+i*26], data[19+i*26], data[20+i*26]));
                    sportBean.setType(HexUtil.byte2Int(data[21+i*26]));
                    sportBean.setAverageHr(HexUtil.byte2Int(data[22+i*26]));
                    sportBean.setStep(HexUtil.byte2Int(data[23+i*26], data[24+i*26], data[25+i*26], data[26+i*26]));
                    sportBean.setDistance(HexUtil.byte2Int(data[27+i*26], data[28+i*26], data[29+i*26], data[30+i*26]));
                    sportBean.setCalorie(HexUtil.byte2Int(data[31+i*26], data[32+i*26], data[33+i*26], data[34+i*26]) * 1000);
                    sportBean.setDeviceMac(deviceMac);
                    sportBean.setDate(startDateBean.getFormatDate());
                    sportBean.setDateTimestamp(startDateBean.getTimestamp());
                    sportBean.setSportId(String.valueOf(System.currentTimeMillis()));
                    sportBean.setDataSources(1);
                    sportBean.setStatus(0);
                    sportList.add(sportBean);
                }
                // If no device-sourced sport rows (data source 1) exist yet, the whole batch is
                // inserted. Otherwise a session is inserted only when no stored row has the same
                // start and end time.
                if (AppDataBase.getInstance().getSportDao().findByDataSources(1).size() == 0){
                    AppDataBase.getInstance().getSportDao().insertSportBeanAndFriends(sportList);
                }else {
                    for (SportBean sport : sportList) {
                        if (AppDataBase.getInstance().getSportDao().findByStartTimeAndEndTime(sport.getStartTime(), sport.getEndTime()).size() == 0){
                            AppDataBase.getInstance().getSportDao().insert(sport);
                        }
                    }
                }
                break;

            case -121:
                if(!supportFunBean.isHr()){
                    return;
                }
                if (data.length < 9){
                    return;
                }
                int hrCount = (int)data[8]&0xFF;
                if(hrCount == 0){
                    return;
                }
                if (data.length < 9 + hrCount * 8){
                    return;
                }
                DateBean hrDateBean = getDateBean(data[5], data[6]);
                List<RecordBean> hrList = new ArrayList<>();
                for (int i=0; i<hrCount; i++){
                    byte[] timeBytes = new byte[4];
                    timeBytes[0] = data[9+i*8];
                    timeBytes[1] = data[10+i*8];
                    timeBytes[2] = data[11+i*8];
                    timeBytes[3] = data[12+i*8];
                    int time_stamp = HexUtil.byte2Int(timeBytes);
                    byte TimeZone = data[13+i*8];
                    // Heart-rate groups are 8 bytes starting at index 9. Offsets 0 to 3 hold a
                    // seconds value, offset 4 a time-zone byte, and offset 7 the value, read as
                    // unsigned 0 to 255. Offsets 5 and 6 are not read here.
                    int hr = (int)data[16+i*8]&0xFF;
                    // Worked example: time_stamp 34500 gives h = 9 and m = (34500 − 32400) / 60 =
                    // 35, formatted "09:35". Values below 10 get a leading zero, and leftover
                    // seconds are dropped.
                    long h = time_stamp / 3600;
                    long m = (time_stamp - h * 3600) / 60;

                    String formatTime =  (h >= 10 ? h :"0"+h) + ":"
                            +  (m >= 10 ? m :"0"+m);
                    hrList.add(new RecordBean(hrDateBean.getFormatDate(), hrDateBean.getTimestamp(), deviceMac,
                            1, time_stamp, formatTime, hr, TimeZone, 1));
                }

                // The heart-rate summary entry uses category 3 and is created once per date and
                // address, with no sums. Later new readings only refresh its update time.
                List<DeviceInfo> deviceHrList = AppDataBase.getInstance().getDeviceInfoDao().findByDateMacList(3,
                        hrDateBean.getFormatDate(), deviceMac);
                if (deviceHrList.size() == 0){
                    AppDataBase.getInstance().getDeviceInfoDao().insert(new DeviceInfo("Visitor", deviceName, deviceMac, 3,
                            hrDateBean.getFormatDate(), hrDateBean.getTimestamp(), System.currentTimeMillis()));
                }
                // Readings of record type 1 are looked up by date. An empty day takes the whole
                // batch. Otherwise each reading is inserted only if no row matches its date, time
                // and value, and each such insert also refreshes the summary's update time.
                List<RecordBean> recordHrList = AppDataBase.getInstance().getRecordDao().findByDateList(hrDateBean.getFormatDate(), 1);
                if (recordHrList.size() == 0){
                    AppDataBase.getInstance().getRecordDao().insertRecordBeanAndFriends(hrList);
                }else {
                    for (RecordBean recordBean : hrList) {
                        List<RecordBean> list1 = AppDataBase.getInstance().getRecordDao().findByDateList(recordBean.getDate(), recordBean.getTimestamp(), recordBean.getValue(), 1);
                        if (list1.size() == 0){
                            AppDataBase.getInstance().getRecordDao().insert(recordBean);
                            AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(System.currentTimeMillis(), 3, hrDateBean.getFormatDate(), deviceMac);
                        }
                    }
                }
                // A plain string event tells listeners that heart-rate data changed; the readings
                // themselves are not posted.
                EventBus.getDefault().post("heart_rate");
                break;
            case -120:
                if(!supportFunBean.isBloodPressure()){
                    return;
                }

                if (data.length < 9){
                    return;
                }
                int bpCount = (int)data[8]&0xFF;
                if(bpCount == 0){
                    return;
                }
                // Blood-pressure groups use the same 8-byte layout as heart rate, but the high and
                // low values sit at offsets 6 and 7 (indexes 15+i*8 and 16+i*8).
                if (data.length < 9 + bpCount * 8){
                    return;
                }
                DateBean bpDateBean = getDateBean(data[5], data[6]);
                List<RecordBean> bpList = new ArrayList<>();
                for (int i=0; i<bpCount; i++){
                    byte[] timeBytes = new byte[4];
                    timeBytes[0] = data[9+i*8];
                    timeBytes[1] = data[10+i*8];
                    timeBytes[2] = data[11+i*8];
                    timeBytes[3] = data[12+i*8];
                    int time_stamp = HexUtil.byte2Int(timeBytes);
                    byte TimeZone = data[13+i*8];
                    // Both values are masked to 0 to 255.
                    int hpressure = (int)data[15+i*8]&0xFF;
                    int lpressure = (int)data[16+i*8]&0xFF;
                    long h = time_stamp / 3600;
                    long m = (time_stamp - h*3600) / 60;
                    String formatTime = (h >= 10 ? h :"0"+h) + ":"
                            + (m >= 10 ? m :"0"+m);
                    bpList.add(new RecordBean(bpDateBean.getFormatDate(), bpDateBean.getTimestamp(), deviceMac,
                             1, time_stamp, formatTime, hpressure, lpressure, TimeZone, 3));
                }

                // Blood pressure uses summary category 5 and record type 3. Duplicates are matched
                // on date, time and both pressure values, so a reading that changes either value
                // is stored as a new row.
                List<DeviceInfo> deviceBpList = AppDataBase.getInstance().getDeviceInfoDao().findByDateMacList(5,
                        bpDateBean.getFormatDate(), deviceMac);
                if (deviceBpList.size() == 0){
                    AppDataBase.getInstance().getDeviceInfoDao().insert(new DeviceInfo("Visitor", deviceName, deviceMac, 5,
                            bpDateBean.getFormatDate(), bpDateBean.getTimestamp(), System.currentTimeMillis()));
                }

                List<RecordBean> recordBpList = AppDataBase.getInstance().getRecordDao().findByDateList(bpDateBean.getFormatDate(), 3);
                if (recordBpList.size() == 0){
                    AppDataBase.getInstance().getRecordDao().insertRecordBeanAndFriends(bpList);
                }else {
                    for (RecordBean recordBean : bpList) {
                        List<RecordBean> list1 = AppDataBase.getInstance().getRecordDao().findByDateList(recordBean.getDate(), recordBean.getTimestamp(), recordBean.getHighPressure(), recordBean.getLowPressure(), 3);
                        if (list1.size() == 0){
                            AppDataBase.getInstance().getRecordDao().insert(recordBean);
                            AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(System.currentTimeMillis(), 5, bpDateBean.getFormatDate(), deviceMac);
                        }
                    }
                }
                EventBus.getDefault().post("blood_pressure");
                break;

            case  -119:

                if(!supportFunBean.isBloodOxygen()){
                    return;
                }
                if (data.length < 9){
                    return;
                }
                int spo2Count = (int)data[8]&0xFF;
                if(spo2Count == 0){
                    return;
                }
                if (data.length < 9 + spo2Count * 8){
                    return;
                }
                // Blood oxygen follows the heart-rate flow with summary category 4 and record type
                // 2. The value is taken from offset 7 (index 16+i*8).
                DateBean spo2DateBean = getDateBean(data[5], data[6]);
                List<RecordBean> spo2List = new ArrayList<>();
                for (int i=0; i<spo2Count; i++){
                    byte[] timeBytes = new byte[4];
                    timeBytes[0] = data[9+i*8];
                    timeBytes[1] = data[10+i*8];
                    timeBytes[2] = data[11+i*8];
                    timeBytes[3] = data[12+i*8];
                    int time_stamp = HexUtil.byte2Int(timeBytes);
                    byte TimeZone = data[13+i*8];
                    byte spo2Value = data[16+i*8];
                    long h = time_stamp / 3600;
                    long m = (time_stamp - h*3600)/60;
                    String formatTime =  (h >= 10 ? h :"0"+h) + ":"
                            + (m >= 10 ? m :"0"+m);
                    spo2List.add(new RecordBean(spo2DateBean.getFormatDate(), spo2DateBean.getTimestamp(), deviceMac,
                             1, time_stamp, formatTime, spo2Value, TimeZone, 2));
                }

                List<DeviceInfo> deviceSpo2List = AppDataBase.getInstance().getDeviceInfoDao().findByDateMacList(4,
                        spo2DateBean.getFormatDate(), deviceMac);
                if (deviceSpo2List.size() == 0){
                    AppDataBase.getInstance().getDeviceInfoDao().insert(new DeviceInfo("Visitor", deviceName, deviceMac, 4,
                            spo2DateBean.getFormatDate(), spo2DateBean.getTimestamp(), System.currentTimeMillis()));
                }
                List<RecordBean> recordSpo2List = AppDataBase.getInstance().getRecordDao().findByDateList(spo2DateBean.getFormatDate(), 2);
                if (recordSpo2List.size() == 0){
                    AppDataBase.getInstance().getRecordDao().insertRecordBeanAndFriends(spo2List);
                }else {
                    for (RecordBean recordBean : spo2List) {
                        List<RecordBean> list1 = AppDataBase.getInstance().getRecordDao().findByDateList(recordBean.getDate(), recordBean.getTimestamp(), recordBean.getValue(), 2);
                        if (list1.size() == 0){
                            AppDataBase.getInstance().getRecordDao().insert(recordBean);
                            AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(System.currentTimeMillis(), 4, spo2DateBean.getFormatDate(), deviceMac);
                        }
                    }
                }
                EventBus.getDefault().post("blood_oxygen");
                break;
        }
    }

    /**4字节格式：
     *  * year=(bytes[0]&0xfc)>>2
     *  * month=((bytes[0]&0x03)<<2)+((bytes[1]&0xc0)>>6)
     *  * date=(bytes[1]&0x3e)>>1
     *  * hour=((bytes[1]&0x01)<<4)+((bytes[2]&0xf0)>>4)
     *  * min=((bytes[2]&0x0f)<<2)+((bytes[3]&0xc0)>>6)
     *  * sec=((bytes[3]&0x3f)
     */
    private static DateBean  getDateBean(byte... bytes){
        // Exactly four bytes decode a packed date and time. Any other length is read as the
        // two-byte date form, which uses only the first two bytes. Every caller here passes either
        // two or four.
        int year, month, date, hour, min, sec;
        DateBean dateBean = new DateBean();
        if (bytes.length == 4){
            // Masking with 0xFF turns signed bytes into 0 to 255 before shifting. The 32 bits
            // split into 6 for year, 4 for month, 5 for day, 5 for hour, 6 for minute and 6 for
            // second. Example: 0x64 0xDE 0xE7 0x85 gives year 25, month 3, day 15, hour 14, minute
            // 30, second 5.
            int b1 = bytes[0]&0xFF;
            int b2 = bytes[1]&0xFF;
            int b3 = bytes[2]&0xFF;
            int b4 = bytes[3]&0xFF;
            year=(b1&0xfc)>>2;
            month=((b1&0x03)<<2)+((b2&0xc0)>>6);
            date=(b2&0x3e)>>1;
            hour=((b2&0x01)<<4)+((b3&0xf0)>>4);
            min=((b3&0x0f)<<2)+((b4&0xc0)>>6);
            sec=b4&0x3f;

            dateBean.setYear(year);
            dateBean.setMonth(month);
            dateBean.setDay(date);
            dateBean.setHour(hour);
            dateBean.setMinute(min);
            dateBean.setSeconds(sec);
        }else{
            int b1 = bytes[0]&0xFF;
            int b2 = bytes[1]&0xFF;
            // In the two-byte form, the top bit of the first byte is ignored and its next six bits
            // give the year. Its last bit plus the top three bits of the second byte give the
            // month, and the low five bits give the day. Example: 0x32 0x6F gives year 25, month
            // 3, day 15, with hour, minute and second left unset.
            year=(b1&0x7f)>>1;
            month=((b1&0x01)<<3)+((b2&0xe0)>>5);
            date=b2&0x1f;

            dateBean.setYear(year);
            dateBean.setMonth(month);
            dateBean.setDay(date);
        }

        return dateBean;
    }
}
