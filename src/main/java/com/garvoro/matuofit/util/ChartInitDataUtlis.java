/*
 * Makes per-minute time labels for charts and turns a list of measurement records into 1440 minute
 * slots, one per HH:mm of a day. A lazily created shared instance holds a label list that is built
 * once in the constructor. getChartData builds a fresh slot list on each call and fills it from
 * the records. Slots between the earliest and the latest record are set to 0, and a slot whose
 * label equals a record's time takes that record's values; other slots keep their starting value.
 */
package com.garvoro.matuofit.util;

import android.text.TextUtils;

import com.garvoro.db.bean.RecordBean;
import com.garvoro.matuofit.util.bean.ChartInitDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 单例用于预置数据
 */
public class ChartInitDataUtlis {

    /**
     * Holds the single instance; volatile makes a thread that reads it after creation see the
     * fully built label list.
     */
    private static volatile ChartInitDataUtlis mChartInitDataUtlis;

    public List<String> getDataX() {
        return dataX;
    }

    //一天中每分钟的时间刻度 HH:mm
    private List<String> dataX;


    /**
     * Makes 1440 labels for i = 1 to 1440, with minutes from i % 60 and hours from i / 60, each
     * zero-padded to two digits. i = 1 is written as "00:00", i = 2 gives "00:02", i = 60 gives
     * "01:00", and i = 1440 gives "24:00".
     */
    private ChartInitDataUtlis() {
        dataX = new ArrayList<>();

        for (int i = 1; i < 24 * 60 + 1; i++) {

            if (i == 1) {
                dataX.add("00:00");
            } else {
                String filterTime = "";
                if (i >= 60) {
                    // Equals i % 60, e.g. i = 125 gives 5, which is padded to "05".
                    int convertMinutesToTime = i - ((i / 60) * 60);
                    filterTime += convertMinutesToTime >= 10 ? String.valueOf(convertMinutesToTime) : "0" + convertMinutesToTime;
                } else {
                    filterTime += i >= 10 ? String.valueOf(i) : "0" + i;
                }


                String s = i >= 60 ? (i / 60) > 9 ? String.valueOf((i / 60)) : "0" + (i / 60) : "00";
                dataX.add(s + ":" + filterTime);

            }


        }
    }


    /**
     * Creates the instance on the first call and returns that object afterwards.
     */
    public static ChartInitDataUtlis getInstance() {
        if (mChartInitDataUtlis == null) {
            synchronized (ChartInitDataUtlis.class) {
                mChartInitDataUtlis = new ChartInitDataUtlis();
            }
        }

        return mChartInitDataUtlis;
    }


    /**
     * Needs a non-empty record list, because Collections.max and min throw NoSuchElementException
     * on an empty one. Each call returns a new list, and synchronized makes callers of the shared
     * instance take turns.
     */
    public synchronized List<ChartInitDataBean> getChartData(List<RecordBean> recordBeans, boolean isBloodPressure) {

        List<ChartInitDataBean> chartInitDataBeans = new ArrayList<>();

        // Slot i gets the label HH:mm from i / 60 and i % 60, so index 0 is "00:00" with value 0
        // and index 1439 is "23:59". Every other slot starts at -1, which marks no data.
        for (int i = 0; i < 24 * 60; i++) {

            if (i == 0) {
                chartInitDataBeans.add(new ChartInitDataBean("00:00", 0, 0));
            } else {
                String filterTime = "";
                if (i >= 60) {
                    if (i - ((i / 60) * 60) >= 10) {
                        filterTime = String.valueOf(i - ((i / 60) * 60));
                    } else {
                        filterTime = "0" + (i - ((i / 60) * 60));
                    }

                } else {
                    if (i >= 10) {
                        filterTime = String.valueOf(i);
                    } else {
                        filterTime = "0" + i;
                    }
                }
                String hour = i >= 60 ? i / 60 > 9 ? String.valueOf(i / 60) : "0" + i / 60 : "00";
                chartInitDataBeans.add(new ChartInitDataBean(hour + ":" + filterTime, -1, -1));
            }


        }


        //找到时间最晚和最早的记录
        RecordBean maxRecordBean = Collections.max(recordBeans, new Comparator<RecordBean>() {
            @Override
            public int compare(RecordBean o1, RecordBean o2) {

                // Orders records by timestamp; the range bounds below use the time strings of the
                // earliest and latest records found here.
                return Integer.compare((int) o1.getTimestamp(), (int) o2.getTimestamp());
            }
        });


        RecordBean minRecordBean = Collections.min(recordBeans, new Comparator<RecordBean>() {
            @Override
            public int compare(RecordBean o1, RecordBean o2) {
                return Integer.compare((int) o1.getTimestamp(), (int) o2.getTimestamp());

            }
        });

        if (isBloodPressure) {

            for (int i = 0; i < recordBeans.size(); i++) {

                //改变数据
                String recordTime = recordBeans.get(i).getTime();
                for (int j = 0; j < chartInitDataBeans.size(); j++) {
                    String dataTime = chartInitDataBeans.get(j).getDataTime();
                    // Compares HH:mm strings, which sort the same way as the times because they
                    // are zero-padded. With records at 08:00 and 09:30, every slot from "08:00" to
                    // "09:30" that still holds -1 becomes 0, so gaps inside the measured span are
                    // drawn as zero.
                    if (dataTime.compareTo(maxRecordBean.getTime()) <= 0 && dataTime.compareTo(minRecordBean.getTime()) >= 0) {
                        //在此范围内 如果没有数据 则设置为0
                        if (chartInitDataBeans.get(j).getValue() == -1) {
                            chartInitDataBeans.get(j).setValue(0);
                            chartInitDataBeans.get(j).setLowValues(0);
                        }

                    }

                    // The matching slot takes the record's high and low pressure. The zero-fill
                    // only touches -1 slots, so a value set by an earlier record is not reset, and
                    // when two records share a minute, the later one in the list wins.
                    if (TextUtils.equals(dataTime, recordTime)) {
                        chartInitDataBeans.get(j).setValue(recordBeans.get(i).getHighPressure());
                        chartInitDataBeans.get(j).setLowValues(recordBeans.get(i).getLowPressure());
                    }
                }

            }
        } else {
            for (int i = 0; i < recordBeans.size(); i++) {

                //改变数据
                String recordTime = recordBeans.get(i).getTime();
                for (int j = 0; j < chartInitDataBeans.size(); j++) {
                    String dataTime = chartInitDataBeans.get(j).getDataTime();
                    // Same range fill as the blood-pressure branch, but only the single value
                    // field is set.
                    if (dataTime.compareTo(maxRecordBean.getTime()) <= 0 && dataTime.compareTo(minRecordBean.getTime()) >= 0) {
                        //在此范围内 如果没有数据 则设置为0
                        if (chartInitDataBeans.get(j).getValue() == -1) {
                            chartInitDataBeans.get(j).setValue(0);
                        }

                    }

                    if (TextUtils.equals(dataTime, recordTime)) {
                        // Matching needs getTime() in the same zero-padded HH:mm form as the slot
                        // labels; a time in any other form leaves every slot unchanged.
                        chartInitDataBeans.get(j).setValue(recordBeans.get(i).getValue());
                    }
                }

            }
        }


        return chartInitDataBeans;

    }


}
