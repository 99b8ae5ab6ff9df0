/*
 * Builds the home screen of a wristband companion app. It shows a step summary, a sleep summary,
 * and line charts of today's heart rate, blood oxygen and blood pressure read from AppDataBase.
 * refreshUI re-reads every card from storage: initData calls it, as do pull-to-refresh and
 * DeviceInfoBean events. Connection callbacks from MBleManager and the hook registered with
 * MainActivity redraw the bound-device header. String and list events posted through EventBus on
 * the main thread redraw single cards, and StepRecordBean events fill the step card. Values stored
 * through SpUtils (user info, bind info, device info and product id) decide the labels and which
 * cards show, and NotifyWriteUtils writes the sync commands that ask the device for fresh data.
 */
package com.garvoro.matuofit.ui.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.zenbeno.base.BaseFragment;
import com.zenbeno.util.DateUtils;
import com.zenbeno.util.LogUtils;
import com.zenbeno.util.SpUtils;
import com.garvoro.db.AppDataBase;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.RecordBean;
import com.garvoro.db.bean.SleepRecordBean;
import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.beans.UserInfoBean;
import com.garvoro.matuofit.ble.MBleManager;
import com.garvoro.matuofit.ble.beans.DeviceBindInfo;
import com.garvoro.matuofit.ble.beans.DeviceInfoBean;
import com.garvoro.matuofit.ble.beans.DeviceSupportFunBean;
import com.garvoro.matuofit.ble.listener.BleStateListener;
import com.garvoro.matuofit.ble.utils.CommandUtils;
import com.garvoro.matuofit.ble.utils.NotifyWriteUtils;
import com.garvoro.matuofit.databinding.FragmentHomeBinding;
import com.garvoro.matuofit.net.bean.WeatherNowBean;
import com.garvoro.matuofit.net.response.weather.WeatherState;
import com.garvoro.matuofit.ui.device.BloodOxygenActivity;
import com.garvoro.matuofit.ui.device.BloodPressureActivity;
import com.garvoro.matuofit.ui.device.ExerciseRecordActivity;
import com.garvoro.matuofit.ui.device.HeartRateActivity;
import com.garvoro.matuofit.ui.device.ScanDeviceActivity;
import com.garvoro.matuofit.ui.device.SleepDetailActivity;
import com.garvoro.matuofit.ui.device.StepActivity;
import com.garvoro.matuofit.ui.exercise.ExerciseListActivity;
import com.garvoro.matuofit.ui.listener.BleListener;
import com.garvoro.matuofit.ui.main.MainActivity;
import com.garvoro.matuofit.ui.viewmodel.DeviceDialViewModel;
import com.garvoro.matuofit.ui.viewmodelfactory.DeviceDialViewModelByFactory;
import com.garvoro.matuofit.util.ChartInitDataUtlis;
import com.garvoro.matuofit.util.Utils;
import com.garvoro.matuofit.util.bean.ChartInitDataBean;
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

/**
 *  首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements BleStateListener, OnRefreshListener, BleListener {
    /**
     * 设备表盘
     */
    private DeviceDialViewModel mDeviceDialViewModel;

    /**
     * Inflates the binding from the fragment's own layout inflater, with no parent view.
     */
    @Override
    protected FragmentHomeBinding getViewBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    /**
     * Routes every card and button to the single onClick dispatcher and sets the step target.
     * 10000 is shown first and is replaced by the stored user's target when a UserInfoBean is
     * saved under key_user_info, so a missing profile still leaves a number on screen.
     */
    @Override
    protected void initView() {
        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class);
        //禁止上拉加载更多
        mBinding.refreshHomeLayout.setEnableLoadMore(false);
        mBinding.homeAddDeviceTv.setOnClickListener(this::onClick);
        mBinding.homeStepRl.setOnClickListener(this::onClick);
        mBinding.homeSleepRl.setOnClickListener(this::onClick);
        mBinding.homeHeartRateRl.setOnClickListener(this::onClick);
        mBinding.homeBloodOxygenRl.setOnClickListener(this::onClick);
        mBinding.homeBloodPressureRl.setOnClickListener(this::onClick);
        mBinding.homeExerciseRecordBtn.setOnClickListener(this::onClick);
        mBinding.homeSportsCl.setOnClickListener(this::onClick);
        mBinding.tvHomeStepTarget.setText(String.valueOf(10000));
        if (userInfoBean != null) {
            mBinding.tvHomeStepTarget.setText(String.valueOf(userInfoBean.getStepTarget()));
        }
        // The fragment itself receives pull-to-refresh callbacks in onRefresh.
        mBinding.refreshHomeLayout.setOnRefreshListener(this);
    }

    /**
     * The fragment subscribes to EventBus, joins MBleManager's connection listeners and registers
     * with MainActivity before the first refreshUI, so it is already listening when the first
     * redraw runs. The dial view model is built last, after refreshUI, and is first needed in the
     * event_bind_success branch of receiveEvent(String).
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);
        MainActivity.setHomeBleListener(this);
        refreshUI();
        // Scoping the provider to this fragment keeps one DeviceDialViewModel, built by the custom
        // factory, for the fragment's lifetime.
        mDeviceDialViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceDialViewModel.class);
    }


    /**
     * Builds a new formatter on every call from the yyyy_mm_dd string resource with Locale.ROOT,
     * so callers never share an instance. It needs the fragment attached, because getString reads
     * its resources.
     */
    public SimpleDateFormat getYyyyMmDdData() {
        return new SimpleDateFormat(getString(R.string.yyyy_mm_dd), Locale.ROOT);
    }

    /**
     * Same pattern for the mm_dd_hh_mm resource with Locale.ENGLISH; every update-time label on
     * the cards is formatted with it.
     */
    public SimpleDateFormat getMMddhhmmData() {
        return new SimpleDateFormat(getString(R.string.mm_dd_hh_mm), Locale.ENGLISH);
    }

    /**
     * Redraws the device header and the sleep, heart-rate, blood-oxygen and blood-pressure cards
     * from storage. Step figures are not redrawn here; they appear only when a StepRecordBean
     * event reaches receiveStepData.
     */
    private void refreshUI() {
        initDeviceUI();
        setSleep();
        setHeartRate();
        setBloodOxygen();
        setBloodPress();
    }

    /**
     * 设置今日步数数据
     * @param stepRecordBean 接收的数据对象
     */
    private void setCurrentStepData(StepRecordBean stepRecordBean) {
        // Re-reads the step target on every step event, so a target changed elsewhere shows up
        // with the next event.
        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class);
        mBinding.tvHomeStepTarget.setText(String.valueOf(10000));
        if (userInfoBean != null) {
            mBinding.tvHomeStepTarget.setText(String.valueOf(userInfoBean.getStepTarget()));
        }
        //公里
        String distance = Utils.formatDouble(stepRecordBean.getDistance() / 1000f);
        //步数
        String step = String.valueOf(stepRecordBean.getStep());
        //千卡
        String calorie = Utils.formatDouble(stepRecordBean.getCalorie() / 1000f);
        // Distance and calorie are each divided by 1000f before formatting. For example, a stored
        // distance of 2500 becomes 2.5f and a calorie value of 84000 becomes 84.0f;
        // Utils.formatDouble then produces the text placed into the km and kcal strings.
        mBinding.homeStepNumTv.setText(step);
        mBinding.tvHomeStepCalorie.setText(getString(R.string.unit_kcal, calorie));
        // The sync-time label set just below uses the phone's clock at the moment this event is
        // handled, not any time held by the record.
        mBinding.tvHomeStepDistance.setText(getString(R.string.km_value, distance));
        //刷新时间
        mBinding.tvHomeStepSyncTime.setText(getMMddhhmmData().format(new Date()));
    }

    /**
     * 设置睡眠数据
     */
    private void setSleep() {
        // Sums every stored sleep record, with no date filter in this call. Deep, light and awake
        // minutes add up across records, and sleepDate ends as the date of the last record in list
        // order.
        List<SleepRecordBean> sleepRecordBeanList = AppDataBase.getInstance().getSleepRecordDao().findByList();
        if (sleepRecordBeanList.size() > 0) {
            int deepSleep = 0;
            int lightSleep = 0;
            int wake = 0;
            String sleepDate = null;
            for (SleepRecordBean sleepRecordBean : sleepRecordBeanList) {
                sleepDate = sleepRecordBean.getDate();
                sleepRecordBean.getStartTime();
                sleepRecordBean.getEndTime();
                deepSleep += sleepRecordBean.getDeepTime();
                lightSleep += sleepRecordBean.getLightTime();
                wake += sleepRecordBean.getWakeTime();
            }
            // Device-info rows are looked up with type code 2 and that date. The first row's
            // getDataTime, passed to Date as milliseconds, becomes the update label; with no row,
            // the fixed 21:00-08:00 text is shown.
            List<DeviceInfo> deviceInfoList = AppDataBase.getInstance().getDeviceInfoDao().findByDateList(2, sleepDate);
            if (deviceInfoList.size() > 0) {
                //设置更新时间
                mBinding.tvSleepUpdateTime.setText(!TextUtils.isEmpty(getMMddhhmmData().format(new Date(deviceInfoList.get(0).getGetDataTime()))) ?
                        getMMddhhmmData().format(new Date(deviceInfoList.get(0).getGetDataTime())) : "21:00-08:00");
            } else {
                mBinding.tvSleepUpdateTime.setText("21:00-08:00");
            }
            // Total minutes are split into hours and remainder. For example, 130 deep + 200 light
            // + 25 awake = 355 gives 5 and 55.
            mBinding.homeSleepHourTv.setText("" + (deepSleep + lightSleep + wake) / 60);
            mBinding.homeSleepMinutesTv.setText((deepSleep + lightSleep + wake) % 60 + "");
            //隐藏空视图的数据
            mBinding.flexSlep.setVisibility(View.VISIBLE);
            mBinding.tvEmptySleep.setVisibility(View.GONE);
            //设置深睡数据
            if (deepSleep > 60) {
                // Above 60 minutes a value is shown as hours and minutes, e.g. 130 gives 2 and 10;
                // exactly 60 is not above the threshold and stays in the minutes-only form. The
                // same rule applies to light sleep and to the wake minutes shown in the
                // eye-movement label.
                mBinding.tvDeepSleepTime.setText(getString(R.string.value_hour_value_mins, deepSleep / 60 + "", deepSleep % 60 + ""));
            } else {
                mBinding.tvDeepSleepTime.setText(getString(R.string.unit_min, deepSleep + ""));
            }
            //设置浅睡数据
            if (lightSleep > 60) {
                mBinding.tvLightSleepTime.setText(getString(R.string.value_hour_value_mins, lightSleep / 60 + "", lightSleep % 60 + ""));
            } else {
                mBinding.tvLightSleepTime.setText(getString(R.string.unit_min, lightSleep + ""));
            }
            //设置眼动数据
            if (wake > 60) {
                mBinding.tvEyeMovementTime.setText(getString(R.string.value_hour_value_mins, wake / 60 + "", wake % 60 + ""));
            } else {
                mBinding.tvEyeMovementTime.setText(getString(R.string.unit_min, wake + ""));
            }
        } else {
            // With no records the summary falls back to zeros, clears the target and update
            // labels, and swaps the detail block for the empty view.
            mBinding.homeSleepHourTv.setText("0");
            mBinding.homeSleepMinutesTv.setText("0");
            mBinding.tvSleepTarget.setText("");
            mBinding.tvSleepUpdateTime.setText("");
            //显示空视图的数据
            mBinding.flexSlep.setVisibility(View.GONE);
            mBinding.tvEmptySleep.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置心率数据
     */
    private synchronized void setHeartRate() {
        // Reads today's records of type 1, keyed by the date text from DateUtils.YYYY_MM_DD_DATA.
        // This method is synchronized on the fragment and is the only synchronized method in the
        // class, so it excludes only other calls to itself.
        List<RecordBean> recordBeanList = AppDataBase.getInstance().getRecordDao().findByDateList(DateUtils.YYYY_MM_DD_DATA.format(new Date()), 1);
        if (recordBeanList.size() > 0) {
            mBinding.chartLineHeartRate.setVisibility(View.VISIBLE);
            mBinding.llEmptyHeartRate.setVisibility(View.GONE);
            //获取当前最后一组数据
            RecordBean recordBean = recordBeanList.get(recordBeanList.size() - 1);
            mBinding.homeHeartRateDataTv.setText("" + recordBean.getValue());
            // The update time comes from device-info type 3 and the reading's date; with no
            // matching row, the current time is shown instead.
            List<DeviceInfo> deviceInfoList = AppDataBase.getInstance().getDeviceInfoDao().findByDateList(3, recordBean.getDate());
            if (deviceInfoList.size() > 0) {
                mBinding.tvHomeHrUpdateTime.setText(TextUtils.isEmpty(getMMddhhmmData().format(new Date(deviceInfoList.get(0).getGetDataTime())))
                        ? getMMddhhmmData().format(new Date()) : getMMddhhmmData().format(new Date(deviceInfoList.get(0).getGetDataTime())));
            } else {
                mBinding.tvHomeHrUpdateTime.setText(getMMddhhmmData().format(new Date()));
            }
            //x轴数据
            List<String> dataX = ChartInitDataUtlis.getInstance().getDataX();
            //图表数据
            List<ChartInitDataBean> chartData = ChartInitDataUtlis.getInstance().getChartData(recordBeanList, false);
            // Each chart point's x is its index in chartData. The axis formatter below pairs index
            // i with dataX.get(i mod dataX.size()).
            ArrayList<Entry> yValues = new ArrayList<>();
            for (int i = 0; i < chartData.size(); i++) {
                yValues.add(new Entry(i, chartData.get(i).getValue()));
            }
            XAxis xAxis = mBinding.chartLineHeartRate.getXAxis();
            //是否显示X轴
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setEnabled(true);
            //是否绘制X轴方向的网格线
            xAxis.setDrawGridLines(false);
            xAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
            xAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
            //均匀显示5个标签
            xAxis.setLabelCount(5, true);
            // Granularity 1 keeps axis steps on whole indexes, so the formatter's int cast lands
            // on real labels. The modulo wraps any value past the end back into the list; with 24
            // labels, for example, an axis value of 25 shows dataX.get(1).
            xAxis.setGranularity(1f);
            //X轴自定义值
            xAxis.setValueFormatter((value, axis) -> {
                return dataX.get((int) (value % dataX.size()));
            });
            //设置左Y轴数据
            YAxis leftAxis = mBinding.chartLineHeartRate.getAxisLeft();
            // The scale is fixed from 0.5 to 200, whatever the readings are.
            leftAxis.setAxisMinimum(0.5f);
            leftAxis.setAxisMaximum(200f);
            //Y轴标签数量
            leftAxis.setLabelCount(4);
            leftAxis.setTextSize(10f);
            //设置网格虚线数据
            leftAxis.enableGridDashedLine(20f, 10f, 0f);
            leftAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
            leftAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
            leftAxis.setGridColor(getContext().getColor(R.color.color_A6A6A6));
            // Y labels are truncated to whole numbers by the int cast, e.g. 66.5 shows 66.
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axisBase) {
                    return "" + (int) value;
                }
            });
            //设置右边Y轴数据
            YAxis rightAxis = mBinding.chartLineHeartRate.getAxisRight();
            //是否显示
            rightAxis.setEnabled(false);
            // An empty Description replaces the chart library's default description text.
            Description description = new Description();
            description.setText("");
            mBinding.chartLineHeartRate.setDescription(description);
            // One filled cubic-Bezier line with small solid dots. Point values are not drawn, so
            // its value formatter only matters if setDrawValues is turned on.
            LineDataSet setLow = new LineDataSet(yValues, "");
            setLow.setColor(getContext().getColor(R.color.color_80FD455D));
            setLow.setLineWidth(2f);
            setLow.setCircleColor(getContext().getColor(R.color.color_FD455D));
            setLow.setCircleRadius(2f);
            setLow.setDrawCircleHole(false);
            setLow.setDrawFilled(true);
            setLow.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_home_heart_rate_chart));
            setLow.setDrawValues(false);
            setLow.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            setLow.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "" + (int) value;
                }
            });
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(setLow);
            LineData lineData = new LineData(dataSets);
            mBinding.chartLineHeartRate.setData(lineData);
            //隐藏图例
            mBinding.chartLineHeartRate.getLegend().setEnabled(false);
            //设置是否可以触摸
            mBinding.chartLineHeartRate.setTouchEnabled(false);
            // invalidate makes the chart redraw with the new data.
            mBinding.chartLineHeartRate.invalidate();
        } else {
            // Without today's readings the number shows 0 and the chart is replaced by its empty
            // view.
            mBinding.homeHeartRateDataTv.setText("0");
            mBinding.tvHomeHrUpdateTime.setText("");
            mBinding.chartLineHeartRate.setVisibility(View.GONE);
            mBinding.llEmptyHeartRate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置血氧数据
     */
    private void setBloodOxygen() {
        // Same flow as setHeartRate, using record type 2 and device-info type 4; unlike
        // setHeartRate, this method is not synchronized.
        List<RecordBean> recordBeanList = AppDataBase.getInstance().getRecordDao().findByDateList(DateUtils.YYYY_MM_DD_DATA.format(new Date()), 2);
        if (recordBeanList.size() > 0) {
            mBinding.chartLineBo.setVisibility(View.VISIBLE);
            mBinding.llEmptyBo.setVisibility(View.GONE);
            //获取当前最后一组数据
            RecordBean recordBean = recordBeanList.get(recordBeanList.size() - 1);
            mBinding.homeBloodOxygenDataTv.setText("" + recordBean.getValue());
            List<DeviceInfo> deviceInfoList = AppDataBase.getInstance().getDeviceInfoDao().findByDateList(4, recordBean.getDate());
            if (deviceInfoList.size() > 0) {
                mBinding.tvBoUpdateTime.setText(TextUtils.isEmpty(getMMddhhmmData().format(new Date(deviceInfoList.get(0).getGetDataTime())))
                        ? getMMddhhmmData().format(new Date()) : getMMddhhmmData().format(new Date(deviceInfoList.get(0).getGetDataTime())));
            } else {
                mBinding.tvBoUpdateTime.setText(getMMddhhmmData().format(new Date()));
            }
            //x轴数据
            List<String> dataX = ChartInitDataUtlis.getInstance().getDataX();
            //图表数据
            List<ChartInitDataBean> chartData = ChartInitDataUtlis.getInstance().getChartData(recordBeanList, false);
            ArrayList<Entry> yValues = new ArrayList<>();
            for (int i = 0; i < chartData.size(); i++) {
                yValues.add(new Entry(i, chartData.get(i).getValue()));
            }
            // Green-teal styling mirrors the heart-rate line; values are not drawn on the points.
            LineDataSet setLow = new LineDataSet(yValues, "");
            setLow.setColor(getContext().getColor(R.color.color_806DE3B1));
            setLow.setLineWidth(2f);
            setLow.setCircleColor(getContext().getColor(R.color.color_6DE3B1));
            setLow.setCircleRadius(2f);
            setLow.setDrawCircleHole(false);
            setLow.setDrawFilled(true);
            setLow.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_home_bo_chart));
            setLow.setValueTextColor(getContext().getColor(R.color.color_6DE3B1));
            setLow.setDrawValues(false);
            setLow.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            setLow.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "" + (int) value;
                }
            });
            XAxis xAxis = mBinding.chartLineBo.getXAxis();
            //是否显示X轴
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setEnabled(true);
            //是否绘制X轴方向的网格线
            xAxis.setDrawGridLines(false);
            xAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
            xAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
            //均匀显示5个标签
            xAxis.setLabelCount(5, true);
            xAxis.setGranularity(1f);
            //X轴自定义值
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return dataX.get((int) (value % dataX.size()));
                }
            });
            //设置左Y轴数据
            YAxis leftAxis = mBinding.chartLineBo.getAxisLeft();
            // The blood-oxygen scale is fixed from 1 to 100.
            leftAxis.setAxisMinimum(1f);
            leftAxis.setAxisMaximum(100f);
            //Y轴标签数量
            leftAxis.setLabelCount(4);
            leftAxis.setTextSize(10f);
            //设置网格虚线数据
            leftAxis.enableGridDashedLine(20f, 10f, 0f);
            leftAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
            leftAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
            leftAxis.setGridColor(getContext().getColor(R.color.color_A6A6A6));
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axisBase) {
                    return "" + (int) value;
                }
            });
            //设置右边Y轴数据
            YAxis rightAxis = mBinding.chartLineBo.getAxisRight();
            //是否显示
            rightAxis.setEnabled(false);
            Description description = new Description();
            description.setText("");
            mBinding.chartLineBo.setDescription(description);
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(setLow);
            LineData lineData = new LineData(dataSets);
            mBinding.chartLineBo.setData(lineData);
            //隐藏图例
            mBinding.chartLineBo.getLegend().setEnabled(false);
            //设置是否可以触摸
            mBinding.chartLineBo.setTouchEnabled(false);
            mBinding.chartLineBo.invalidate();
        } else {
            // The empty case resets the number and the update label and shows the empty view in
            // place of the chart.
            mBinding.homeBloodOxygenDataTv.setText("0");
            mBinding.tvBoUpdateTime.setText("");
            mBinding.chartLineBo.setVisibility(View.GONE);
            mBinding.llEmptyBo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置血压数据
     */
    private void setBloodPress() {
        // Blood pressure uses record type 3 and device-info type 5. The card shows the latest
        // record as high/low, e.g. 120/80.
        List<RecordBean> recordBeanList = AppDataBase.getInstance().getRecordDao().findByDateList(DateUtils.YYYY_MM_DD_DATA.format(new Date()), 3);
        if (recordBeanList.size() > 0) {
            mBinding.chartLineBp.setVisibility(View.VISIBLE);
            mBinding.llEmptyBp.setVisibility(View.GONE);
            //获取当前最后一组数据
            RecordBean recordBean = recordBeanList.get(recordBeanList.size() - 1);
            mBinding.homeBloodPressureDataTv.setText(recordBean.getHighPressure() + "/" + recordBean.getLowPressure());
            List<DeviceInfo> deviceInfoList = AppDataBase.getInstance().getDeviceInfoDao().findByDateList(5, recordBean.getDate());
            if (deviceInfoList.size() > 0) {
                mBinding.tvHomeBpUpdateTime.setText(TextUtils.isEmpty(getMMddhhmmData().format(new Date(deviceInfoList.get(0).getGetDataTime())))
                        ? getMMddhhmmData().format(new Date()) : getMMddhhmmData().format(new Date(deviceInfoList.get(0).getGetDataTime())));
            } else {
                mBinding.tvHomeBpUpdateTime.setText(getMMddhhmmData().format(new Date()));
            }
            //x轴数据
            List<String> dataX = ChartInitDataUtlis.getInstance().getDataX();
            //当前数据的高低压数据
            List<ChartInitDataBean> chartData = ChartInitDataUtlis.getInstance().getChartData(recordBeanList, true);
            // getChartData is called with true here, and each item supplies two values at the same
            // index: getValue feeds yValues and getLowValues feeds yValues2.
            ArrayList<Entry> yValues = new ArrayList<>();
            ArrayList<Entry> yValues2 = new ArrayList<>();
            for (int i = 0; i < chartData.size(); i++) {
                yValues.add(new Entry(i, chartData.get(i).getValue()));
                yValues2.add(new Entry(i, chartData.get(i).getLowValues()));
            }
            // The data set named setLow is built from yValues, the getValue series, with the green
            // colours and the high-pressure fill drawable.
            LineDataSet setLow = new LineDataSet(yValues, "");
            setLow.setColor(getContext().getColor(R.color.color_8012E30E));
            setLow.setLineWidth(2f);
            setLow.setCircleColor(getContext().getColor(R.color.color_12E30E));
            setLow.setCircleRadius(2f);
            setLow.setDrawCircleHole(false);
            setLow.setDrawFilled(true);
            setLow.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_home_bp_high_chart));
            setLow.setValueTextColor(getContext().getColor(R.color.color_12E30E));
            setLow.setDrawValues(false);
            setLow.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            setLow.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "" + (int) value;
                }
            });
            // setHigh is built from yValues2, the getLowValues series, with the cyan colours and
            // the low-pressure fill drawable.
            LineDataSet setHigh = new LineDataSet(yValues2, "");
            setHigh.setColor(getContext().getColor(R.color.color_8000E0FF));
            setHigh.setLineWidth(2f);
            setHigh.setCircleColor(getContext().getColor(R.color.color_00E0FF));
            setHigh.setCircleRadius(2f);
            setHigh.setDrawCircleHole(false);
            setHigh.setDrawFilled(true);
            setHigh.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_home_bp_low_chart));
            setLow.setValueTextColor(getContext().getColor(R.color.color_00E0FF));
            setHigh.setDrawValues(false);
            setHigh.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            setHigh.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "" + (int) value;
                }
            });
            XAxis xAxis = mBinding.chartLineBp.getXAxis();
            //是否显示X轴
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setEnabled(true);
            //是否绘制X轴方向的网格线
            xAxis.setDrawGridLines(false);
            xAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
            xAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
            //均匀显示5个标签
            xAxis.setLabelCount(5, true);
            xAxis.setGranularity(1f);
            //X轴自定义值
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return dataX.get((int) (value % dataX.size()));
                }
            });
            //设置左Y轴数据
            YAxis leftAxis = mBinding.chartLineBp.getAxisLeft();
            // One fixed scale from 1 to 250 carries both series on the same left axis.
            leftAxis.setAxisMinimum(1f);
            leftAxis.setAxisMaximum(250f);
            //Y轴标签数量
            leftAxis.setLabelCount(4);
            leftAxis.setTextSize(10f);
            //设置网格虚线数据
            leftAxis.enableGridDashedLine(20f, 10f, 0f);
            leftAxis.setTextColor(getContext().getColor(R.color.color_A6A6A6));
            leftAxis.setAxisLineColor(getContext().getColor(R.color.color_A6A6A6));
            leftAxis.setGridColor(getContext().getColor(R.color.color_A6A6A6));
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axisBase) {
                    return "" + (int) value;
                }
            });
            //设置右边Y轴数据
            YAxis rightAxis = mBinding.chartLineBp.getAxisRight();
            //是否显示
            rightAxis.setEnabled(false);
            Description description = new Description();
            description.setText("");
            mBinding.chartLineBp.setDescription(description);
            // Both series go into one LineData and are drawn in list order.
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(setLow);
            dataSets.add(setHigh);
            LineData lineData = new LineData(dataSets);
            mBinding.chartLineBp.setData(lineData);
            //隐藏图例
            mBinding.chartLineBp.getLegend().setEnabled(false);
            //设置是否可以触摸
            mBinding.chartLineBp.setTouchEnabled(false);
            mBinding.chartLineBp.invalidate();
        } else {
            // The empty case shows 0/0, keeping the high/low format.
            mBinding.homeBloodPressureDataTv.setText("0/0");
            mBinding.tvHomeBpUpdateTime.setText("");
            mBinding.chartLineBp.setVisibility(View.GONE);
            mBinding.llEmptyBp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single click handler for every card. A click is dropped before any branch when
     * Utils.getNotContactClick() returns true; otherwise the tapped view is matched by identity
     * against the binding's views.
     */
    private void onClick(View view) {
        //屏蔽点击命令太频繁;
        if (Utils.getNotContactClick()) {
            return;
        }
        if (mBinding.homeAddDeviceTv.equals(view)) {
            // The add-device label reacts to three states. Connected and bonded shows a toast. No
            // bind info, or not bonded, disconnects any current link and opens scanning. Bonded
            // but not connected matches neither branch, so the tap does nothing.
            DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
            if (MBleManager.getInstance().isConnect() && deviceBindInfo != null && deviceBindInfo.isBonded()) {
                showToast(getString(R.string.device_connected));
                return;
            } else if (deviceBindInfo == null || !deviceBindInfo.isBonded()) {
                MBleManager.getInstance().disconnect();
                Intent intent = new Intent(mBaseActivity, ScanDeviceActivity.class);
                startActivity(intent);
            }
        } else if (mBinding.homeStepRl.equals(view)) {
            Intent intent = new Intent(mBaseActivity, StepActivity.class);
            startActivity(intent);
        } else if (mBinding.homeSleepRl.equals(view)) {
            Intent intent = new Intent(mBaseActivity, SleepDetailActivity.class);
            startActivity(intent);
        } else if (mBinding.homeHeartRateRl.equals(view)) {
            Intent intent = new Intent(mBaseActivity, HeartRateActivity.class);
            startActivity(intent);
        } else if (mBinding.homeBloodOxygenRl.equals(view)) {
            Intent intent = new Intent(mBaseActivity, BloodOxygenActivity.class);
            startActivity(intent);
        } else if (mBinding.homeBloodPressureRl.equals(view)) {
            Intent intent = new Intent(mBaseActivity, BloodPressureActivity.class);
            startActivity(intent);
        } else if (mBinding.homeExerciseRecordBtn.equals(view)) {
            Intent intent = new Intent(mBaseActivity, ExerciseRecordActivity.class);
            startActivity(intent);
        } else if (mBinding.homeSportsCl.equals(view)) {
            // This card opens its screen through showActivity instead of building an Intent.
            showActivity(ExerciseListActivity.class);
        }
    }

    /**
     * After a connection, the sync commands are written to the device and the sleep card is
     * re-read from storage right away.
     */
    @Override
    public void onConnectSuccess() {
        initDeviceRecord();
        setSleep();
    }

    /**
     * A disconnect redraws only the header and card visibility, which initDeviceUI derives from
     * the stored bind state.
     */
    @Override
    public void onDisConnected(String msg) {
        initDeviceUI();
    }

    /**
     * Removes the EventBus subscription and the MBleManager listener added in initData before the
     * base class tears down, so those two sources stop calling into this fragment.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        super.onDestroy();
    }

    /**
     * The posted task gives the spinner a 3000 ms deadline. With no device connected it is stopped
     * at once instead. When the device is connected but busy, nothing is synced and only the
     * deadline ends it. A StepRecordBean reaching receiveStepData can end it earlier.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(() -> {
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 3000);
        // The step target is re-read here as well, with 10000 shown when no user info is stored.
        UserInfoBean userInfoBean = SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class);
        mBinding.tvHomeStepTarget.setText(String.valueOf(10000));
        if (userInfoBean != null) {
            mBinding.tvHomeStepTarget.setText(String.valueOf(userInfoBean.getStepTarget()));
        }
        if (MBleManager.getInstance().isConnect()) {
            //空闲才进行数据的同步
            if (MBleManager.getInstance().isDeviceIdle()) {
                // Sync commands go out only when MBleManager reports the device idle, and then
                // every stored card is redrawn. refreshUI runs initDeviceUI, which writes the same
                // commands again while connected.
                initDeviceRecord();
                refreshUI();
            }
        } else {
            mBinding.refreshHomeLayout.finishRefresh(0);
        }
    }

    /**
     * 初始化手环记录信息并进行数据同步
     */
    private void initDeviceRecord() {
        //同步当前手环的数据
        NotifyWriteUtils.getInstance().write(CommandUtils.syncCurrentStepDataCommand());
        // Together with the write just above, eight commands go out back to back in a fixed order.
        // Current step and sleep data come first, then step, sleep, sports, heart-rate,
        // blood-pressure and blood-oxygen history, each built with argument 1. This method does
        // not wait for any reply.
        NotifyWriteUtils.getInstance().write(CommandUtils.syncCurrentSleepDataCommand());
        //同步本地手环数据
        NotifyWriteUtils.getInstance().write(CommandUtils.syncStepDataCommand(1));
        NotifyWriteUtils.getInstance().write(CommandUtils.syncSleepDataCommand(1));
        NotifyWriteUtils.getInstance().write(CommandUtils.syncSportsDataCommand(1));
        NotifyWriteUtils.getInstance().write(CommandUtils.syncHeartRateDataCommand(1));
        NotifyWriteUtils.getInstance().write(CommandUtils.syncBloodPressureDataCommand(1));
        NotifyWriteUtils.getInstance().write(CommandUtils.syncBloodOxygenDataCommand(1));
    }

    /**
     * Any DeviceInfoBean event redraws the whole screen from storage; the event's fields are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(DeviceInfoBean event) {
        refreshUI();
    }

    /**
     * This handler is subscribed but empty, so single SleepRecordBean events cause no redraw; list
     * events go to the other receiveSleepData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSleepData(SleepRecordBean event) {
    }

    /**
     * Dispatches on fixed event strings. The three measurement names redraw one card each, and
     * event_bind_success requests device activation and redraws the header. Any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        switch (event) {
            case "heart_rate":
                //心率
                setHeartRate();
                break;
            case "blood_pressure":
                setBloodPress();
                //血压
                break;
            case "blood_oxygen":
                //血氧
                setBloodOxygen();
                break;
            case "event_bind_success":
                //设备绑定成功后激活设备
                DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
                // The product id defaults to 0 when none is stored. Activation is requested only
                // when bind info is present and the id is positive; initDeviceUI runs in either
                // case.
                int pid = (int) SpUtils.getInstance().getData("key_device_pid", 0);
                LogUtils.d("pid = " + pid);
                if (deviceBindInfo != null && pid > 0) {
                    // Relies on mDeviceDialViewModel having been created in initData.
                    mDeviceDialViewModel.activateDevice(deviceBindInfo.getAddress(), pid);
                }
                initDeviceUI();
                break;
            default:
                break;
        }
    }

    /**
     * Maps the weather type to an icon by comparing it with five WeatherState codes; any other
     * code leaves the current icon unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(WeatherNowBean event) {
        int type = event.getType();
        if (type == WeatherState.SUNNY.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_sunny);
        } else if (type == WeatherState.CLOUDY.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_cloudy);
        } else if (type == WeatherState.RAINY.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_rainy);
        } else if (type == WeatherState.THUNDERSTORM.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_thunderstorm);
        } else if (type == WeatherState.SNOWY.getCode()) {
            mBinding.homeWeatherImg.setImageResource(R.mipmap.ic_snowy);
        }
    }

    /**
     * Every StepRecordBean event ends a pending pull-to-refresh first, even when the event is
     * null, and only then fills the step card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveStepData(StepRecordBean event) {
        mBinding.refreshHomeLayout.finishRefresh();
        if (event != null) {
            //设置今日步数记录数据
            setCurrentStepData(event);
        }
    }

    /**
     * The list payload is not used; the sleep card is re-read from storage instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSleepData(List<SleepRecordBean> sleepRecordBeanList) {
        setSleep();
    }

    /**
     * Follows the stored bind info rather than the live link. A bonded device shows the date and
     * connection labels and, when connected, also writes the sync commands; otherwise the
     * add-wristband prompt is shown.
     */
    private void initDeviceUI() {
        DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
        if (deviceBindInfo != null && deviceBindInfo.isBonded()) {
            mBinding.homeAddDeviceLl.setVisibility(View.GONE);
            mBinding.homeWeatherDateRl.setVisibility(View.VISIBLE);
            mBinding.homeDateTv.setText(getYyyyMmDdData().format(new Date()));
            //连接状态
            if (MBleManager.getInstance().isConnect()) {
                initDeviceRecord();
                mBinding.homeAddDeviceTv.setText(R.string.device_connected);
                mBinding.deviceTypeTv.setText(R.string.connected);
            } else {
                mBinding.homeAddDeviceTv.setText(R.string.device_not_connect);
                mBinding.deviceTypeTv.setText(R.string.not_connected);
            }
            //设备数据 显示隐藏
            DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
            // Card visibility follows the stored device's supported functions. With no
            // DeviceInfoBean stored, the cards keep their current visibility.
            if (deviceInfoBean != null) {
                DeviceSupportFunBean deviceSupportFunBean = deviceInfoBean.getDeviceSupportFunBean();
                mBinding.homeStepRl.setVisibility(deviceSupportFunBean.isStep() ? View.VISIBLE : View.GONE);
                mBinding.homeSleepRl.setVisibility(deviceSupportFunBean.isSleep() ? View.VISIBLE : View.GONE);
                mBinding.homeHeartRateRl.setVisibility(deviceSupportFunBean.isHr() ? View.VISIBLE : View.GONE);
                mBinding.homeBloodOxygenRl.setVisibility(deviceSupportFunBean.isBloodOxygen() ? View.VISIBLE : View.GONE);
                mBinding.homeBloodPressureRl.setVisibility(deviceSupportFunBean.isBloodPressure() ? View.VISIBLE : View.GONE);
            }
        } else {
            // In the unbound state the heart-rate, blood-oxygen and blood-pressure cards are
            // hidden, while the step and sleep cards keep whatever visibility they had.
            mBinding.homeHeartRateRl.setVisibility(View.GONE);
            mBinding.homeBloodOxygenRl.setVisibility(View.GONE);
            mBinding.homeBloodPressureRl.setVisibility(View.GONE);
            mBinding.homeAddDeviceLl.setVisibility(View.VISIBLE);
            mBinding.homeWeatherDateRl.setVisibility(View.GONE);
            mBinding.homeAddDeviceTv.setText(R.string.add_wristband);
            mBinding.deviceTypeTv.setText(R.string.add_wristband);
        }
    }

    @Override
    protected void initDataObserver() {
        // Observed with this fragment as lifecycle owner, so LiveData delivery follows the
        // fragment's lifecycle.
        mDeviceDialViewModel.activateDeviceLiveData.observe(this, s -> {

        });
    }

    /**
     * These four connection callbacks are left empty, so connection start, connection failure and
     * notify results do not change this screen.
     */
    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail(String msg) {

    }

    @Override
    public void onNotifySuccess(String msg) {

    }

    @Override
    public void onNotifyFail(String msg) {

    }

    /**
     * Hook registered with MainActivity in initData; it redraws the header the same way
     * onDisConnected does.
     */
    @Override
    public void onBleDisconnect() {
        initDeviceUI();
    }

}
