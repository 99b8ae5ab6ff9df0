/*
 * Supplies chart axis helpers: a paint for axis lines, Y-axis tick values, and X-axis labels for
 * week and month views. The methods that take a list append to it and return that same list, so a
 * list reused between calls must be cleared first to avoid repeated ticks.
 */
package com.garvoro.matuofit.util;

import android.content.Context;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.garvoro.matuofit.R;

import java.util.ArrayList;
import java.util.List;

public class ChartViewUtils {

    /**
     * 设置x轴和y轴颜色
     */
    public static Paint getYLinePaint(Context context) {
        // One-pixel, anti-aliased stroke in a color resource, with centered text alignment for
        // axis labels.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(context, R.color.color_CCCCCC));
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }


    /**
     * 根据最大值计算Y轴坐标点，刻度为5的倍数
     *
     * @param valueAxis
     * @param correctValueAxis
     * @return
     */
    public static List<Integer> getAxis(int valueAxis, int correctValueAxis, double maxValueY, List<Integer> mAxisYList) {
        // The tick step is maxValueY / valueAxis rounded up to a multiple of 5. With 4 intervals,
        // a max of 100 gives step 25 and ticks 25, 50, 75, 100, while a max of 103 gives step 30
        // and ticks up to 120; a max of 0 forces a step of 5.
        int offset = (int) (maxValueY / valueAxis);
        int offset2 = offset / 5;
        if (offset % 5 > 0 || (maxValueY % 5) > 0 || maxValueY == 0.0)
            offset2++;
        for (int i = 0; i < valueAxis + 1; i++) {
            if (i == 0) {
                // The first tick is the caller's base value rather than 0; valueAxis computed
                // ticks follow it.
                mAxisYList.add(correctValueAxis);
            } else {
                int value = i * offset2;
                value *= 5;
                mAxisYList.add(value);
            }
        }
        return mAxisYList;
    }


    /**
     * 获取血脂控件Y轴坐标点
     */
    public static List<Integer> getBloodLipidsYAxis() {
        List<Integer> mAxisYList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Fixed ticks 0, 8, 16, 24 and 32.
            mAxisYList.add(i * 8);
        }

        return mAxisYList;
    }

    /**
     * 获取X轴坐标点 周
     */
    public static List<String> getAxisXWeek(Context context, List<String> mAxisXList) {
        //周
        mAxisXList.add(context.getString(R.string.sunday));
        // Monday to Saturday follow the Sunday entry above, giving seven labels in the same order
        // as AppUtils.getWeekStr indices 0 to 6.
        mAxisXList.add(context.getString(R.string.monday));
        mAxisXList.add(context.getString(R.string.tuesday));
        mAxisXList.add(context.getString(R.string.wednesday));
        mAxisXList.add(context.getString(R.string.thursday));
        mAxisXList.add(context.getString(R.string.friday));
        mAxisXList.add(context.getString(R.string.saturday));
        return mAxisXList;
    }


    /**
     * 获取X轴坐标点 月
     *
     * @param monthDate
     * @param mAxisXList
     * @return
     */
    public static List<String> getAxisXMont(int monthDate, List<String> mAxisXList) {
        //月
        if (monthDate == 28 || monthDate == 29) {
            // A 28- or 29-day month gets the labels 1, 8, 15, 21, 28, and a 30- or 31-day month
            // gets 2, 9, 16, 23, 30; any other day count adds nothing.
            mAxisXList.add("1");
            mAxisXList.add("8");
            mAxisXList.add("15");
            mAxisXList.add("21");
            mAxisXList.add("28");
        } else {
            if (monthDate == 30 || monthDate == 31) {
                mAxisXList.add("2");
                mAxisXList.add("9");
                mAxisXList.add("16");
                mAxisXList.add("23");
                mAxisXList.add("30");
            }
        }
        return mAxisXList;
    }


}
