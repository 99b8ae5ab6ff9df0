/*
 * Home dashboard for a bound wristband, showing today's steps, sleep, heart rate, blood oxygen and
 * blood pressure, with a line chart for each of the last three. initData registers with EventBus
 * and calls refreshUI, which queries SqDataViewModel for today's date held in format. It also
 * attaches observers that render each LiveData result. Those observers ask for device-info rows by
 * a type number, and the device-info observer fills the matching card's update-time label.
 * Pull-to-refresh writes BLE sync commands for the functions the device supports, and EventBus
 * string events re-run single queries. onResume shows a prompt for the first unauthorized
 * permission.
 */
package com.garvoro.matuofit.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.garvoro.base.BaseFragment;
import com.garvoro.db.bean.RecordBean;
import com.garvoro.db.bean.SleepRecordBean;
import com.garvoro.db.bean.TodayStepsBean;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.DeviceBindInfo;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.bean.DeviceSupportFunBean;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.mutual.viewmodel.DeviceDialViewModel;
import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.garvoro.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.garvoro.kernel.net.bean.WeatherNowBean;
import com.garvoro.kernel.net.weather.WeatherState;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.FragmentHomeBinding;
import com.garvoro.matuofit.ui.device.PermissionActivity;
import com.garvoro.matuofit.ui.device.ScanDeviceActivity;
import com.garvoro.matuofit.ui.device.TargetHistoryActivity;
import com.garvoro.matuofit.ui.device.bean.PermissionBean;
import com.garvoro.matuofit.ui.main.exercise.ExerciseListActivity;
import com.garvoro.matuofit.ui.main.function.BloodOxygenActivity;
import com.garvoro.matuofit.ui.main.function.BloodPressureActivity;
import com.garvoro.matuofit.ui.main.function.ExerciseRecordActivity;
import com.garvoro.matuofit.ui.main.function.HeartRateActivity;
import com.garvoro.matuofit.ui.main.function.SleepActivity;
import com.garvoro.matuofit.ui.main.function.StepActivity;
import com.garvoro.matuofit.util.ChartInitDataUtlis;
import com.garvoro.matuofit.util.PermissionListUtil;
import com.garvoro.matuofit.util.Utils;
import com.garvoro.matuofit.util.bean.ChartInitDataBean;
import com.garvoro.util.DateUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements OnRefreshListener {
    /**
     * Device capabilities loaded from shared preferences by initDeviceUI, and only in its bonded
     * branch. While null, the step and exercise-record taps skip their BLE sync writes, and
     * initDeviceRecord returns without writing anything.
     */
    private DeviceInfoBean infoBean;
    private DeviceDialViewModel mDeviceDialViewModel;
    private SqDataViewModel mSqDataViewModel;
    /**
     * Today's date string, recomputed by every initDeviceUI call. All five query methods and
     * showIntent read it, so initDeviceUI has to run before them, which is the order refreshUI
     * uses.
     */
    private String format;
    /**
     * Blocks a second device sync while one is pending. onRefresh clears it when a sync starts,
     * and only the 10-second delayed callback in onRefresh sets it back to true.
     */
    private boolean isRefresh = true;
    @Override
    protected FragmentHomeBinding getViewBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Both view models are built through their factories and scoped to this fragment.
        // initData, the click handler and receiveEvent use them later.
        mDeviceDialViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceDialViewModel.class);
        mSqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);

        // The saved step target falls back to 5000 when nothing is stored. The cast expects the
        // preference to hold an Integer.
        Integer integer = (Integer) SpUtils.getInstance().getData("key_user_step_target", 5000);
        // Only pull-down refresh is used, so load-more is turned off.
        mBinding.refreshHomeLayout.setEnableLoadMore(false);
        // Every card shares one handler, which tells them apart by comparing the clicked view with
        // each binding field.
        mBinding.homeAddDeviceTv.setOnClickListener(this::onClick);
        mBinding.homeStepRl.setOnClickListener(this::onClick);
        mBinding.homeSleepRl.setOnClickListener(this::onClick);
        mBinding.homeHeartRateRl.setOnClickListener(this::onClick);
        mBinding.homeBloodOxygenRl.setOnClickListener(this::onClick);
        mBinding.homeBloodPressureRl.setOnClickListener(this::onClick);
        mBinding.homeExerciseRecordBtn.setOnClickListener(this::onClick);
        mBinding.homeSportsCl.setOnClickListener(this::onClick);
        mBinding.tvHomeStepTarget.setText(String.valueOf(integer));
        mBinding.refreshHomeLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Registration here pairs with the unregister in onDestroy. From this point both
        // receiveEvent overloads get events on the main thread.
        EventBus.getDefault().register(this);
        // The queries start before the observers below are attached. LiveData still hands its
        // latest value to an observer once it is attached and the lifecycle is active.
        refreshUI();
        // Receives the device-info rows requested by the sleep, heart-rate, blood-oxygen and
        // blood-pressure observers. Only the first row's storage type decides which update-time
        // label changes.
        mSqDataViewModel.getDeviceInfoViewModel().findDeviceInfoLiveData.observe(this, deviceInfoBeans -> {
            Log.d("数据刷新", "initData: ： " + deviceInfoBeans.isEmpty());
            if (!deviceInfoBeans.isEmpty()) {
                // Types 2 to 5 are the numbers that the sleep, heart-rate, blood-oxygen and
                // blood-pressure observers pass to findByDateList.
                switch (deviceInfoBeans.get(0).getStorageType()) {
                    case 2:
                        // This local name hides the date field of the same name, so the field that
                        // the queries use is not touched. getDataTime is read as epoch
                        // milliseconds.
                        String format = getMMddhhmmData().format(new Date(deviceInfoBeans.get(0).getGetDataTime()));
                        // The fixed range is used only when the formatted text is empty.
                        mBinding.tvSleepUpdateTime.setText(TextUtils.isEmpty(format) ? "21:00-08:00" : format);
                        break;
                    case 3:
                        // The current time stands in only when formatting the stored time gives an
                        // empty string. The same pattern is repeated for blood oxygen and blood
                        // pressure below.
                        mBinding.tvHomeHrUpdateTime.setText(TextUtils.isEmpty(getMMddhhmmData().format(new Date(deviceInfoBeans.get(0).getGetDataTime()))) ? getMMddhhmmData().format(new Date()) : getMMddhhmmData().format(new Date(deviceInfoBeans.get(0).getGetDataTime())));
                        break;
                    case 4:
                        mBinding.tvBoUpdateTime.setText(TextUtils.isEmpty(getMMddhhmmData().format(new Date(deviceInfoBeans.get(0).getGetDataTime()))) ? getMMddhhmmData().format(new Date()) : getMMddhhmmData().format(new Date(deviceInfoBeans.get(0).getGetDataTime())));
                        break;
                    case 5:
                        mBinding.tvHomeBpUpdateTime.setText(TextUtils.isEmpty(getMMddhhmmData().format(new Date(deviceInfoBeans.get(0).getGetDataTime()))) ? getMMddhhmmData().format(new Date()) : getMMddhhmmData().format(new Date(deviceInfoBeans.get(0).getGetDataTime())));
                        break;
                    default:
                        break;
                }
            } else {
                // When no device-info row exists for the date, all four labels reset. Sleep gets
                // the fixed range and the others get the current time.
                mBinding.tvSleepUpdateTime.setText("21:00-08:00");
                mBinding.tvHomeHrUpdateTime.setText(getMMddhhmmData().format(new Date()));
                mBinding.tvBoUpdateTime.setText(getMMddhhmmData().format(new Date()));
                mBinding.tvHomeBpUpdateTime.setText(getMMddhhmmData().format(new Date()));
            }
        });
        // Only the first row of today's steps is shown. The step target is re-read here so that a
        // changed goal appears after each query.
        mSqDataViewModel.getTodayStepsViewModel().findTodayStepsBeanLiveData.observe(this, todayStepsBeans -> {
            Log.d("数据刷新", "initData: 计步： " + todayStepsBeans.isEmpty());
            if (!todayStepsBeans.isEmpty()) {
                TodayStepsBean todayStepsBean = todayStepsBeans.get(0);
                Integer integer = (Integer) SpUtils.getInstance().getData("key_user_step_target", 5000);
                mBinding.tvHomeStepTarget.setText(String.valueOf(integer));

                // Distance is divided by 1000 before one-decimal formatting, so 2350 becomes 2.35.
                // Calories are divided the same way, so 123456 becomes 123.456 before formatInt.
                String distance = Utils.formatDoubleOne(todayStepsBean.getDistance() / 1000f);
                String step = String.valueOf(todayStepsBean.getStep());
                String calorie = Utils.formatInt(todayStepsBean.getCalorie() / 1000f);

                mBinding.homeStepNumTv.setText(step);
                mBinding.tvHomeStepCalorie.setText(getString(R.string.unit_kcal, calorie));
                mBinding.tvHomeStepDistance.setText(getString(R.string.km_value, distance));
                // The timestamp goes straight to format, which accepts either a Date or a Number
                // of epoch milliseconds.
                mBinding.tvHomeStepSyncTime.setText(getMMddhhmmData().format(todayStepsBean.getTimestamp()));
            }
        });
        // Sleep observer. It sums deep, light and wake minutes over every record returned for
        // today, then shows the total split into hours and minutes.
        mSqDataViewModel.getSleepRecordViewModel().findSleepRecordBeanLiveData.observe(this, sleepRecordBeans -> {
            Log.d("数据刷新", "initData: 睡眠： " + sleepRecordBeans.isEmpty());
            if (!sleepRecordBeans.isEmpty()) {
                int totalDeepSleep = 0;
                int totalLightSleep = 0;
                int totalEyeMovement = 0;
                String date = null;
                for (SleepRecordBean sleepRecordBean : sleepRecordBeans) {
                    // After the loop, date holds the last record's date. That date is used to
                    // request the type-2 device-info row that sets the sleep update label.
                    date = sleepRecordBean.getDate();
                    int deepTime = sleepRecordBean.getDeepTime();
                    int lightTime = sleepRecordBean.getLightTime();
                    int wakeTime = sleepRecordBean.getWakeTime();
                    sleepRecordBean.getStartTime();
                    sleepRecordBean.getEndTime();
                    totalDeepSleep += deepTime;
                    totalLightSleep += lightTime;
                    totalEyeMovement += wakeTime;
                }
                mSqDataViewModel.getDeviceInfoViewModel().findByDateList(2, date);
                // The total includes wake time. For example, deep 95, light 200 and wake 40 make
                // 335 minutes, shown as 5 hours and 35 minutes.
                mBinding.homeSleepHourTv.setText((totalDeepSleep + totalLightSleep + totalEyeMovement) / 60 + "");
                mBinding.homeSleepMinutesTv.setText((totalDeepSleep + totalLightSleep + totalEyeMovement) % 60 + "");
                mBinding.flexSlep.setVisibility(View.VISIBLE);
                mBinding.tvEmptySleep.setVisibility(View.GONE);

                // The test is strictly greater than 60. Exactly 60 minutes shows as "60 min",
                // while 61 shows as 1 hour 1 minute. The same rule applies to light sleep and wake
                // time.
                if (totalDeepSleep > 60) {
                    mBinding.tvDeepSleepTime.setText(getString(R.string.value_hour_value_mins, totalDeepSleep / 60 + "", totalDeepSleep % 60 + ""));
                } else {
                    mBinding.tvDeepSleepTime.setText(getString(R.string.unit_min, totalDeepSleep + ""));
                }
                if (totalLightSleep > 60) {
                    mBinding.tvLightSleepTime.setText(getString(R.string.value_hour_value_mins, totalLightSleep / 60 + "", totalLightSleep % 60 + ""));
                } else {
                    mBinding.tvLightSleepTime.setText(getString(R.string.unit_min, totalLightSleep + ""));
                }
                if (totalEyeMovement > 60) {
                    mBinding.tvEyeMovementTime.setText(getString(R.string.value_hour_value_mins, totalEyeMovement / 60 + "", totalEyeMovement % 60 + ""));
                } else {
                    mBinding.tvEyeMovementTime.setText(getString(R.string.unit_min, totalEyeMovement + ""));
                }

            } else {
                // With no sleep records, the totals show zero, the target and update labels are
                // cleared, and the breakdown row is swapped for the empty-state view.
                mBinding.homeSleepHourTv.setText("0");
                mBinding.homeSleepMinutesTv.setText("0");
                mBinding.tvSleepTarget.setText("");
                mBinding.tvSleepUpdateTime.setText("");
                mBinding.flexSlep.setVisibility(View.GONE);
                mBinding.tvEmptySleep.setVisibility(View.VISIBLE);
            }
        });
        // Heart-rate observer. The last element of the list is shown as the current reading, and
        // the whole list is turned into chart points by ChartInitDataUtlis.
        mSqDataViewModel.getRecordViewModel().findHeartRateRecordBeanLiveData.observe(this, recordBeans -> {
            Log.d("数据刷新", "initData: 心率： " + recordBeans.isEmpty());
            if (!recordBeans.isEmpty()) {
                mBinding.chartLineHeartRate.setVisibility(View.VISIBLE);
                mBinding.llEmptyHeartRate.setVisibility(View.GONE);
                RecordBean recordBean = recordBeans.get(recordBeans.size() - 1);
                mBinding.homeHeartRateDataTv.setText(recordBean.getValue() + "");

                //数据更新时间
                mSqDataViewModel.getDeviceInfoViewModel().findByDateList(3, recordBean.getDate());

                // Each chart bucket becomes one Entry whose x is its index i. The x-axis formatter
                // turns that index back into a label from dataX.
                List<String> dataX = ChartInitDataUtlis.getInstance().getDataX();
                List<ChartInitDataBean> chartData = ChartInitDataUtlis.getInstance().getChartData(recordBeans, false);
                ArrayList<Entry> valueSet1 = new ArrayList<>();
                for (int i = 0; i < chartData.size(); i++) {
                    valueSet1.add(new Entry(i, (float) chartData.get(i).getValue()));
                }
                XAxis xAxis = mBinding.chartLineHeartRate.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setEnabled(true);
                xAxis.setDrawGridLines(false);
                xAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
                xAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
                // Forcing exactly five evenly spaced labels, with a granularity of 1, keeps label
                // positions on whole x steps.
                xAxis.setLabelCount(5, true);
                xAxis.setGranularity(1f);
                // The modulo keeps the lookup inside dataX. With 24 labels, for example, x = 25
                // maps to label 1. The cast truncates any fractional x.
                xAxis.setValueFormatter((value, axis) -> dataX.get((int) (value % dataX.size())));
                YAxis leftAxis = mBinding.chartLineHeartRate.getAxisLeft();
                // The y range is fixed at 0.5 to 200 no matter what the data holds, so the chart's
                // scale stays the same between refreshes.
                leftAxis.setAxisMinimum(0.5f);
                leftAxis.setAxisMaximum(200);
                leftAxis.setLabelCount(4);
                leftAxis.setTextSize(10f);
                leftAxis.enableGridDashedLine(20f, 10f, 0f);
                leftAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
                leftAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
                leftAxis.setGridColor(getContext().getColor(R.color.color_A6A6A6));
                leftAxis.setValueFormatter((value, axis) -> (int) value + "");
                mBinding.chartLineHeartRate.getAxisRight().setEnabled(false);
                // An empty Description stops the chart from drawing its default description text.
                Description description = new Description();
                description.setText("");
                mBinding.chartLineHeartRate.setDescription(description);
                LineDataSet lineDataSet = new LineDataSet(valueSet1, "");
                lineDataSet.setColor(getContext().getColor(R.color.color_80FD455D));
                lineDataSet.setLineWidth(2f);
                lineDataSet.setCircleColor(getContext().getColor(R.color.color_FD455D));
                lineDataSet.setCircleRadius(2f);
                lineDataSet.setDrawCircleHole(false);
                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_home_heart_rate_chart));
                lineDataSet.setDrawValues(false);
                // Cubic bezier mode smooths the line between points. The filled area under it uses
                // the drawable set just above.
                lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                lineDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> (int) value + "");

                List<ILineDataSet> lineDataSets = new ArrayList<>();
                lineDataSets.add(lineDataSet);
                LineData lineData = new LineData(lineDataSets);
                mBinding.chartLineHeartRate.setData(lineData);
                Legend legend = mBinding.chartLineHeartRate.getLegend();
                legend.setEnabled(false);
                // Touch is turned off, so the chart cannot be dragged or zoomed. invalidate
                // redraws it with the new data.
                mBinding.chartLineHeartRate.setTouchEnabled(false);
                mBinding.chartLineHeartRate.invalidate();
            } else {
                // With no records, the value shows "0" and the chart is replaced by the
                // empty-state layout.
                mBinding.homeHeartRateDataTv.setText("0");
                mBinding.tvHomeHrUpdateTime.setText("");
                mBinding.chartLineHeartRate.setVisibility(View.GONE);
                mBinding.llEmptyHeartRate.setVisibility(View.VISIBLE);
            }
        });
        // Blood-oxygen observer. It is built like the heart-rate one, but uses device-info type 4,
        // a green series and a fixed y range of 1 to 100.
        mSqDataViewModel.getRecordViewModel().findBloodOxygenRecordBeanLiveData.observe(this, recordBeans -> {
            Log.d("数据刷新", "initData: 血氧： " + recordBeans.isEmpty());
            if (!recordBeans.isEmpty()) {
                mBinding.chartLineBo.setVisibility(View.VISIBLE);
                mBinding.llEmptyBo.setVisibility(View.GONE);
                RecordBean recordBean = recordBeans.get(recordBeans.size() - 1);
                mBinding.homeBloodOxygenDataTv.setText(recordBean.getValue() + "");
                //更新时间
                mSqDataViewModel.getDeviceInfoViewModel().findByDateList(4, recordBean.getDate());
                List<String> dataX = ChartInitDataUtlis.getInstance().getDataX();
                List<ChartInitDataBean> chartData = ChartInitDataUtlis.getInstance().getChartData(recordBeans, false);
                ArrayList<Entry> valueSet1 = new ArrayList<>();
                for (int i = 0; i < chartData.size(); i++) {
                    valueSet1.add(new Entry(i, (float) chartData.get(i).getValue()));
                }
                LineDataSet lineDataSet = new LineDataSet(valueSet1, "");
                lineDataSet.setColor(getContext().getColor(R.color.color_806DE3B1));
                lineDataSet.setLineWidth(2f);
                lineDataSet.setCircleColor(getContext().getColor(R.color.color_6DE3B1));
                lineDataSet.setCircleRadius(2f);
                lineDataSet.setDrawCircleHole(false);
                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_home_bo_chart));
                lineDataSet.setValueTextColor(getContext().getColor(R.color.color_6DE3B1));
                lineDataSet.setDrawValues(false);
                lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                lineDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> (int) value + "");
                XAxis xAxis = mBinding.chartLineBo.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setEnabled(true);
                xAxis.setDrawGridLines(false);
                xAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
                xAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
                xAxis.setLabelCount(5, true);
                xAxis.setGranularity(1f);
                xAxis.setValueFormatter((value, axis) -> dataX.get((int) (value % dataX.size())));
                YAxis leftAxis = mBinding.chartLineBo.getAxisLeft();
                // A fixed range of 1 to 100 keeps the axis scale steady no matter which readings
                // are present.
                leftAxis.setAxisMinimum(1f);
                leftAxis.setAxisMaximum(100);
                leftAxis.setLabelCount(4);
                leftAxis.setTextSize(10f);
                leftAxis.enableGridDashedLine(20f, 10f, 0f);
                leftAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
                leftAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
                leftAxis.setGridColor(getContext().getColor(R.color.color_A6A6A6));
                leftAxis.setValueFormatter((value, axis) -> (int) value + "");
                mBinding.chartLineBo.getAxisRight().setEnabled(false);
                Description description = new Description();
                description.setText("");
                mBinding.chartLineBo.setDescription(description);
                List<ILineDataSet> lineDataSets = new ArrayList<>();
                lineDataSets.add(lineDataSet);
                LineData lineData = new LineData(lineDataSets);
                mBinding.chartLineBo.setData(lineData);
                Legend legend = mBinding.chartLineBo.getLegend();
                legend.setEnabled(false);
                mBinding.chartLineBo.setTouchEnabled(false);
                mBinding.chartLineBo.invalidate();
            } else {
                mBinding.homeBloodOxygenDataTv.setText("0");
                mBinding.tvBoUpdateTime.setText("");
                mBinding.chartLineBo.setVisibility(View.GONE);
                mBinding.llEmptyBo.setVisibility(View.VISIBLE);
            }
        });
        // Blood-pressure observer. Passing true to getChartData yields buckets with both a high
        // value and a low value, and these become two series.
        mSqDataViewModel.getRecordViewModel().findBloodPressRecordBeanLiveData.observe(this, recordBeans -> {
            Log.d("数据刷新", "initData: 血压： " + recordBeans.isEmpty());
            if (!recordBeans.isEmpty()) {
                mBinding.chartLineBp.setVisibility(View.VISIBLE);
                mBinding.llEmptyBp.setVisibility(View.GONE);
                RecordBean recordBean = recordBeans.get(recordBeans.size() - 1);
                // The latest record is shown as high over low, for example "120/80".
                mBinding.homeBloodPressureDataTv.setText(recordBean.getHighPressure() + "/" + recordBean.getLowPressure());
                //更新时间
                mSqDataViewModel.getDeviceInfoViewModel().findByDateList(5, recordBean.getDate());
                List<String> dataX = ChartInitDataUtlis.getInstance().getDataX();
                List<ChartInitDataBean> chartData = ChartInitDataUtlis.getInstance().getChartData(recordBeans, true);
                ArrayList<Entry> valueSet1 = new ArrayList<>();
                ArrayList<Entry> valueSet2 = new ArrayList<>();
                // Both series share the index i, so each high point lines up above its low point
                // on the x-axis.
                for (int i = 0; i < chartData.size(); i++) {
                    valueSet1.add(new Entry(i, (float) chartData.get(i).getValue()));
                    valueSet2.add(new Entry(i, (float) chartData.get(i).getLowValues()));
                }
                LineDataSet highSet = new LineDataSet(valueSet1, "");
                highSet.setColor(getContext().getColor(R.color.color_8012E30E));
                highSet.setLineWidth(2f);
                highSet.setCircleColor(getContext().getColor(R.color.color_12E30E));
                highSet.setCircleRadius(2f);
                highSet.setDrawCircleHole(false);
                highSet.setDrawFilled(true);
                highSet.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_home_bp_high_chart));
                highSet.setValueTextColor(getContext().getColor(R.color.color_12E30E));
                highSet.setDrawValues(false);
                highSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                highSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> (int) value + "");

                LineDataSet lowSet = new LineDataSet(valueSet2, "");
                lowSet.setColor(getContext().getColor(R.color.color_8000E0FF));
                lowSet.setLineWidth(2f);
                lowSet.setCircleColor(getContext().getColor(R.color.color_00E0FF));
                lowSet.setCircleRadius(2f);
                lowSet.setDrawCircleHole(false);
                lowSet.setDrawFilled(true);
                lowSet.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_home_bp_low_chart));
                highSet.setValueTextColor(getContext().getColor(R.color.color_00E0FF));
                lowSet.setDrawValues(false);
                lowSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                lowSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> (int) value + "");

                XAxis xAxis = mBinding.chartLineBp.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setEnabled(true);
                xAxis.setDrawGridLines(false);
                xAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
                xAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
                xAxis.setLabelCount(5, true);
                xAxis.setGranularity(1f);
                xAxis.setValueFormatter((value, axis) -> dataX.get((int) (value % dataX.size())));
                YAxis leftAxis = mBinding.chartLineBp.getAxisLeft();
                leftAxis.setAxisMinimum(1f);
                // A single fixed range of 1 to 250 covers both the high and the low series.
                leftAxis.setAxisMaximum(250);
                leftAxis.setLabelCount(4);
                leftAxis.setTextSize(10f);
                leftAxis.enableGridDashedLine(20f, 10f, 0f);
                leftAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
                leftAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
                leftAxis.setGridColor(getContext().getColor(R.color.color_A6A6A6));
                leftAxis.setValueFormatter((value, axis) -> (int) value + "");
                mBinding.chartLineBp.getAxisRight().setEnabled(false);
                Description description = new Description();
                description.setText("");
                mBinding.chartLineBp.setDescription(description);
                List<ILineDataSet> lineDataSets = new ArrayList<>();
                // The high set is added first and the low set second. Both are drawn on the same
                // left axis.
                lineDataSets.add(highSet);
                lineDataSets.add(lowSet);
                LineData lineData = new LineData(lineDataSets);
                mBinding.chartLineBp.setData(lineData);
                Legend legend = mBinding.chartLineBp.getLegend();
                legend.setEnabled(false);
                mBinding.chartLineBp.setTouchEnabled(false);
                mBinding.chartLineBp.invalidate();
            } else {
                // With no records, the reading shows "0/0" and the empty-state layout replaces the
                // chart.
                mBinding.homeBloodPressureDataTv.setText("0/0");
                mBinding.tvHomeBpUpdateTime.setText("");
                mBinding.chartLineBp.setVisibility(View.GONE);
                mBinding.llEmptyBp.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Builds a new formatter on each call, so no SimpleDateFormat instance is shared. The pattern
     * comes from a string resource and Locale.ENGLISH fixes the digits and month names. getString
     * requires the fragment to be attached.
     */
    public SimpleDateFormat getMMddhhmmData() {
        return new SimpleDateFormat(getString(R.string.mm_dd_hh_mm), Locale.ENGLISH);
    }

    /**
     * initDeviceUI runs first because it sets format, which the five queries that follow read.
     * Their results reach the observers attached in initData.
     */
    private void refreshUI() {
        initDeviceUI();
        setSleep();
        setHeartRate();
        setBloodOxygen();
        setBloodPress();
        setCurrentStepData();
    }

    private void setCurrentStepData() {
        mSqDataViewModel.getTodayStepsViewModel().findByDataList(format);
    }

    private void setSleep() {
        mSqDataViewModel.getSleepRecordViewModel().findByDateList(format);
    }

    private synchronized void setHeartRate() {
        // Record type 1 is the heart-rate query. Types 2 and 3 below are blood oxygen and blood
        // pressure, the record LiveData each observer in initData watches.
        mSqDataViewModel.getRecordViewModel().findByDateList(format, 1);
    }

    private void setBloodOxygen() {
        mSqDataViewModel.getRecordViewModel().findByDateList(format, 2);
    }

    private void setBloodPress() {
        mSqDataViewModel.getRecordViewModel().findByDateList(format, 3);
    }

    private void onClick(View view) {
        // When Utils.getNotContactClick returns true, the tap is dropped before any dispatch.
        if (Utils.getNotContactClick()) {
            return;
        }

        // The add-device label shows a toast when the device is connected and bonded. With no
        // bond, it disconnects and opens scanning. A bonded device that is not connected matches
        // neither branch, so the tap does nothing.
        if (mBinding.homeAddDeviceTv.equals(view)) {
            DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
            if (BleOperateUtils.getInstance().isConnect() && deviceBindInfo != null && deviceBindInfo.isBonded()) {
                showToast(getString(R.string.device_connected));
            } else if (deviceBindInfo == null || !deviceBindInfo.isBonded()) {
                BleOperateUtils.getInstance().disconnect(false);
                startActivity(new Intent(mBaseActivity, ScanDeviceActivity.class));
            }
        }

        if (mBinding.homeStepRl.equals(view)) {
            // A step sync command is written only when the device reports step support. The step
            // screen opens either way.
            if (infoBean != null && infoBean.getDeviceSupportFunBean().isStep()) {
                BleDataWriteUtils.getInstance().write(CommandUtils.syncStepDataCommand(1));
            }
            showIntent(StepActivity.class);
        }
        if (mBinding.homeSleepRl.equals(view)) {
            showIntent(SleepActivity.class);
        }
        if (mBinding.homeHeartRateRl.equals(view)) {
            showIntent(HeartRateActivity.class);
        }
        if (mBinding.homeBloodOxygenRl.equals(view)) {
            showIntent(BloodOxygenActivity.class);
        }
        if (mBinding.homeBloodPressureRl.equals(view)) {
            showIntent(BloodPressureActivity.class);
        }
        if (mBinding.homeExerciseRecordBtn.equals(view)) {
            // Sports data is synced only when motion is supported. This screen opens without the
            // date extra that showIntent adds.
            if (infoBean != null && infoBean.getDeviceSupportFunBean().isMotion()) {
                BleDataWriteUtils.getInstance().write(CommandUtils.syncSportsDataCommand(1));
            }
            startActivity(new Intent(mBaseActivity, ExerciseRecordActivity.class));
        }
        if (mBinding.homeSportsCl.equals(view)) {
            showActivity(ExerciseListActivity.class);
        }

    }

    /**
     * Opens a detail screen and passes today's date string under TargetHistoryActivity.dateFormat.
     * This depends on format having been set by initDeviceUI.
     */
    private void showIntent(Class clazz) {
        Intent intent = new Intent(requireActivity(), clazz);
        intent.putExtra(TargetHistoryActivity.dateFormat, format);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission prompt is checked again on every resume, so returning from the settings
        // screen updates it.
        permissionList();
    }

    @Override
    public void onDestroy() {
        // Unregistering here ends the EventBus registration made in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // A fallback that ends the refresh animation and reopens isRefresh after 10 seconds. A
        // step-upload event can end the animation sooner, but isRefresh stays false until this
        // fallback runs.
        refreshLayout.getLayout().postDelayed(() -> {
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
            isRefresh = true;
        }, 10000);

        // 获取用户的目标步数值
        Integer integer = (Integer) SpUtils.getInstance().getData("key_user_step_target", 5000);
        mBinding.tvHomeStepTarget.setText(String.valueOf(integer));
        // A sync starts only when the device is connected and no earlier sync is pending.
        // Otherwise the refresh ends at once, so a second pull within 10 seconds does nothing.
        if (BleOperateUtils.getInstance().isConnect() && BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect)) && isRefresh) {
            isRefresh = false;
            // initDeviceRecord uses the infoBean loaded by the previous initDeviceUI call.
            // refreshUI then reloads it and re-runs the queries.
            initDeviceRecord();
            refreshUI();


        } else {
            mBinding.refreshHomeLayout.finishRefresh(0);
        }
    }

    /**
     * Asks the device for history, writing one command for each supported function. Sleep gets two
     * commands, current and history, and a battery request always follows. The replies arrive
     * later as the string events handled in receiveEvent.
     */
    private void initDeviceRecord() {
        if (infoBean == null) {
            return;
        }
        Log.d("TAO", "initDeviceRecord: 获取历史记录");
        DeviceSupportFunBean funBean = infoBean.getDeviceSupportFunBean();
        if (funBean.isStep()) {
            BleDataWriteUtils.getInstance().write(CommandUtils.syncCurrentStepDataCommand());
        }
        if (funBean.isSleep()) {
            BleDataWriteUtils.getInstance().write(CommandUtils.syncCurrentSleepDataCommand());
            BleDataWriteUtils.getInstance().write(CommandUtils.syncSleepDataCommand(1));

        }
        if (funBean.isHr()) {
            BleDataWriteUtils.getInstance().write(CommandUtils.syncHeartRateDataCommand(1));
        }
        if (funBean.isBloodPressure()) {
            BleDataWriteUtils.getInstance().write(CommandUtils.syncBloodPressureDataCommand(1));
        }
        if (funBean.isBloodOxygen()) {
            BleDataWriteUtils.getInstance().write(CommandUtils.syncBloodOxygenDataCommand(1));
        }
        BleDataWriteUtils.getInstance().battery();
    }

    /**
     * 更新手环历史记录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String message) {
        // Strings with no matching case are ignored.
        switch (message) {
            case "event_bind_success":
                DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
                // A stored pid of 0 is the default and means no pid is saved. Activation only
                // happens with a bind record and a pid greater than zero.
                int pid = (int) SpUtils.getInstance().getData("key_device_pid", 0);
                LogUtils.d("pid = " + pid);
                if (deviceBindInfo != null && pid > 0) {
                    mDeviceDialViewModel.activateDevice(deviceBindInfo.getAddress(), pid);
                }
                break;
            case "sync_ble_state":
                // A connection-state change only updates the device header and card visibility.
                // sync_connect_ble_state below also re-runs every query.
                initDeviceUI();
                break;
            case "sync_connect_ble_state":
                refreshUI();
                break;
            case "event_device_upload_sleep_record":
                setSleep();
                break;
            case "event_device_upload_heart_rate":
                setHeartRate();
                break;
            case "event_device_upload_blood_oxygen":
                setBloodOxygen();
                break;
            case "event_device_upload_blood_pressure":
                setBloodPress();
                break;
            case "event_device_upload_step_record":
                // The step upload re-queries steps and ends the refresh animation at once, ahead
                // of the 10-second fallback.
                setCurrentStepData();
                // 刷新完成
                mBinding.refreshHomeLayout.finishRefresh(0);
                break;

        }
    }


    /**
     * Recomputes today's date on each call, so the queries move to the new day on the first
     * refresh after midnight. It then sets the header and card visibility from the stored bind
     * state.
     */
    private void initDeviceUI() {
        //获取当前时间
        format = DateUtils.YYYY_MM_DD_DATA.format(new Date());
        Log.d("刷新界面", "initDeviceUI: format = " + format);
        DeviceBindInfo deviceInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
        // For a bonded device, the add-device row is hidden, the date and weather row appears, and
        // the label shows connection state.
        if (deviceInfo != null && deviceInfo.isBonded()) {
            mBinding.homeAddDeviceLl.setVisibility(View.GONE);
            //天气
            mBinding.homeWeatherDateRl.setVisibility(View.VISIBLE);
            mBinding.homeDateTv.setText(format);
            if (BleOperateUtils.getInstance().isConnect()) {
                mBinding.homeAddDeviceTv.setText(R.string.device_connected);
                mBinding.deviceTypeTv.setText(R.string.connected);
            } else {
                mBinding.homeAddDeviceTv.setText(R.string.device_not_connect);
                mBinding.deviceTypeTv.setText(R.string.not_connected);
            }


            // When no device info is stored, infoBean becomes null and the cards keep whatever
            // visibility they already had.
            infoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
            if (infoBean != null) {

                DeviceSupportFunBean funBean = infoBean.getDeviceSupportFunBean();

                // Each card is shown only if the device reports support for that function.
                mBinding.homeStepRl.setVisibility(funBean.isStep() ? View.VISIBLE : View.GONE);
                mBinding.homeSleepRl.setVisibility(funBean.isSleep() ? View.VISIBLE : View.GONE);
                mBinding.homeHeartRateRl.setVisibility(funBean.isHr() ? View.VISIBLE : View.GONE);
                mBinding.homeBloodOxygenRl.setVisibility(funBean.isBloodOxygen() ? View.VISIBLE : View.GONE);
                mBinding.homeBloodPressureRl.setVisibility(funBean.isBloodPressure() ? View.VISIBLE : View.GONE);
            }
        } else {
            // Without a bond, the three health cards are hidden. The step and sleep cards keep
            // their current visibility.
            mBinding.homeHeartRateRl.setVisibility(View.GONE);
            mBinding.homeBloodOxygenRl.setVisibility(View.GONE);
            mBinding.homeBloodPressureRl.setVisibility(View.GONE);
            mBinding.homeAddDeviceLl.setVisibility(View.VISIBLE);
            mBinding.homeWeatherDateRl.setVisibility(View.GONE);
            mBinding.homeAddDeviceTv.setText(R.string.add_wristband);
            mBinding.deviceTypeTv.setText(R.string.add_wristband);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(WeatherNowBean bean) {
        // The weather type code picks an icon. A code that matches no state leaves the previous
        // icon in place.
        int weatherType = bean.getType();
        Log.d("TAO", "receiveEvent: WeatherNowBean = " + weatherType);
        if (weatherType == WeatherState.SUNNY.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_sunny);
        } else if (weatherType == WeatherState.CLOUDY.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_cloudy);
        } else if (weatherType == WeatherState.RAINY.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_rainy);
        } else if (weatherType == WeatherState.THUNDERSTORM.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_thunderstorm);
        } else if (weatherType == WeatherState.SNOWY.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_snowy);
        }

    }


    @Override
    protected void initDataObserver() {
        mDeviceDialViewModel.activateDeviceLiveData.observe(this, s -> {

        });
    }

    /**
     * Like getMMddhhmmData, this builds a new formatter from a string-resource pattern with
     * Locale.ENGLISH.
     */
    public SimpleDateFormat getYyyyMmDdData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd), Locale.ENGLISH);
    }

    public void permissionList() {
        // 检索SharedPreferences中保存的状态
        boolean ingorePermission = (boolean) SpUtils.getInstance().getData("permission_ingore", false);
        List<PermissionBean> list = PermissionListUtil.getInstance().unauthorizedPermissionList(requireContext());
        if (ingorePermission || list.isEmpty()) {
            // 如果状态已经保存为隐藏，则根据保存的状态隐藏布局
            mBinding.permissionPrompt.setVisibility(View.GONE);
        } else {
            // 否则，显示布局并设置 ignore 按钮的点击监听器
            mBinding.permissionPrompt.setVisibility(View.VISIBLE);
            // Only the first unauthorized permission from the list is described in the prompt.
            PermissionBean bean = list.get(0);
            mBinding.permissionName.setText(bean.getName());
            mBinding.permissionContent.setText(bean.getPurpose());

            // Both listeners are set again on each resume while the prompt is visible. Ignoring
            // saves the flag before hiding the prompt, so the next resume keeps it hidden.
            mBinding.ignore.setOnClickListener(v -> {
                // 隐藏布局并保存状态
                SpUtils.getInstance().saveData("permission_ingore", true);
                mBinding.permissionPrompt.setVisibility(View.GONE);
            });

            mBinding.goSet.setOnClickListener(v -> {
                startActivity(new Intent(requireActivity(), PermissionActivity.class));

            });

        }

    }
}
