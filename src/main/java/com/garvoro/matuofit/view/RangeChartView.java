/*
 * Draws a chart with one rounded bar per horizontal slot, each spanning from a minimum to a
 * maximum value, over a background with an x-axis line and labels; the selected slot also gets a
 * gradient vertical line and a thumb drawable at the bottom. setDataList stores the labels, y
 * ticks and values, selects the last value and invalidates. onDraw runs drawAxis, which also sets
 * BAR_WIDTH, before drawBars. Horizontal drags change the selected slot, redraw the view and
 * notify the listener.
 */
package com.garvoro.matuofit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.beans.ChartBarBean;
import com.garvoro.view.util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现绘制柱状图
 **/
public class RangeChartView extends View {

    /**
     * The horizontal plot area is the width minus both margins: a 1080 px wide view gives 1080 -
     * 60 - 60 = 960 px.
     */
    private final int AXIS_MARGIN_LEFT = 60;
    private final int AXIS_MARGIN_RIGHT = 60;
    private Paint paint;

    /**
     * The x-axis line sits at height - 180, bar bases at height - 200 and label baselines at
     * height - 110.
     */
    private final int AXIS_MARGIN_BOTTOM = 180;

    private static final int BAR_MARGIN_XAXIS = 20;

    /**
     * drawAxis sets this on every draw (50 in week mode, 20 otherwise) and drawBars reads it, so
     * drawAxis must run first.
     */
    private int BAR_WIDTH = 20;

    private final int yMarginRight = 0;
    private List<String> xAxis;
    private List<Integer> yAxis;
    private List<ChartBarBean> values = new ArrayList<>();
    private OnSelectedIndexChangeListener selectedIndexChangeListener;
    /**
     * -1 means no slot is selected; setDataList, updateSelectedLine and dragging change it.
     */
    private int selectIndex = -1;
    private Paint selectedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint xAxisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint seerBarBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint xAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int xAxisTextColor = 0;
    private float xAxisTextSize = 30;
    private int chooseLineColor = 0;

    private final int thumbHeight = 80;
    private float chooseLineWidth = 3;
    private int xAxisLineColor = 0;
    private float xAxisLineWidth = 3;
    private int barColorSelected = 0;
    private int barColorUnSelected = 0;
    private int thumbBgColor = 0;
    private int backgroundColor = 0;
    /**
     * Number of equal-width slots across the plot area; drawBars draws one slot per step from 0 to
     * maxX - 1.
     */
    private int maxX = 30;
    private Drawable thumbDrawable;
    private boolean isWeek = false;

    public RangeChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RangeChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff888888);

        // Attributes are read by position within the styleable, and the given defaults apply when
        // an attribute is absent.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.chartViewStyle);
        xAxisTextColor = a.getColor(8, Color.BLACK);
        xAxisTextSize = a.getDimension(9, 10);
        chooseLineColor = a.getColor(6, Color.BLACK);
        chooseLineWidth = a.getDimension(7, 3);
        xAxisLineColor = a.getColor(17, Color.WHITE);
        xAxisLineWidth = a.getDimension(18, 3);
        barColorSelected = a.getColor(3, Color.RED);
        barColorUnSelected = a.getColor(4, Color.GRAY);
        backgroundColor = a.getColor(0, Color.GRAY);
        thumbBgColor = a.getColor(16, Color.GRAY);

        thumbDrawable = a.getDrawable(14);

        a.recycle();

        xAxisTextPaint.setTextSize(xAxisTextSize);
        xAxisTextPaint.setColor(xAxisTextColor);
        xAxisTextPaint.setTextAlign(Paint.Align.CENTER);

        seerBarBgPaint.setColor(thumbBgColor);

        bgPaint.setColor(backgroundColor);

        linePaint.setStrokeWidth(chooseLineWidth);
        linePaint.setColor(chooseLineColor);
        linePaint.setTextAlign(Paint.Align.CENTER);

        xAxisPaint.setStrokeWidth(xAxisLineWidth);
        xAxisPaint.setColor(chooseLineColor);
        xAxisPaint.setTextAlign(Paint.Align.CENTER);

        // These default labels and ticks apply until setDataList replaces them; the last tick (32)
        // becomes the top of the bar scale.
        xAxis = new ArrayList<>();
        xAxis.add("1");
        xAxis.add("10");
        xAxis.add("20");
        xAxis.add("30");

        yAxis = new ArrayList<>();
        yAxis.add(0);
        yAxis.add(8);
        yAxis.add(16);
        yAxis.add(24);
        yAxis.add(32);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制坐标轴
        if (xAxis != null) {
            drawAxis(canvas);
        }

        // 绘制 chart
        drawBars(canvas);

    }

    /**
     * 绘制背景, X 轴, X轴坐标文字
     * **/
    private void drawAxis(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();

        // The bottom 40 px strip gets the thumb background colour, and the thumb drawable is later
        // drawn over it.
        canvas.drawRect(0, 0, width, height - 40, bgPaint);

        canvas.drawRect(0, height - 40, width, height, seerBarBgPaint);

        // 绘制 X 轴
        int xValidLength = width - AXIS_MARGIN_LEFT - AXIS_MARGIN_RIGHT - yMarginRight;
        float xBegin = AXIS_MARGIN_LEFT;
        float yBegin = height - AXIS_MARGIN_BOTTOM;
        float xEnd = AXIS_MARGIN_LEFT + xValidLength;
        float yEnd = height - AXIS_MARGIN_BOTTOM;
        canvas.drawLine(xBegin, yBegin, xEnd, yEnd, xAxisPaint);

        // 每个位置的横向距离
        float xGap = (float) xValidLength / maxX;

        // 绘制 X 轴坐标文字
        if (isWeek) {
            // In week mode, label i is centred on slot i, regardless of its text.
            for (int i = 0; i < xAxis.size(); i++) {
                float offsetX = xGap / 2 + AXIS_MARGIN_LEFT;
                String text = xAxis.get(i);
                canvas.drawText(text, i * xGap + offsetX, height - AXIS_MARGIN_BOTTOM + 70, xAxisTextPaint);
            }

            BAR_WIDTH = 50;
        } else {

            for (int i = 0; i < xAxis.size(); i++) {
                float offsetX = xGap / 2 + AXIS_MARGIN_LEFT;

                // Every label must parse as an integer, and its x is 60 + value * xGap: "10" with
                // xGap 32 lands at 380, between the centres of slot 9 (364) and slot 10 (396).
                float current = Integer.parseInt(xAxis.get(i)) * xGap + offsetX - xGap / 2;

                String text = String.valueOf(xAxis.get(i));
                canvas.drawText(text, current, height - AXIS_MARGIN_BOTTOM + 70, xAxisTextPaint);
            }

            BAR_WIDTH = 20;
        }

    }


    /**
     * 绘制 柱形图
     * **/
    private void drawBars(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();

        int xValidLength = width - AXIS_MARGIN_LEFT - AXIS_MARGIN_RIGHT - yMarginRight;

        float xGap = (float) xValidLength / maxX;

        // The last y tick sets the scale: a bar value equal to it reaches the top of the usable
        // height.
        float maxAxisValue = yAxis.get(yAxis.size() - 1);
        float yAxis_offset = 15;
        float yValidLength = height - AXIS_MARGIN_BOTTOM - BAR_MARGIN_XAXIS;

        // For a 600 px tall view, yValidLength = 400, so yGap = (400 - 15) / 32 ≈ 12.03 px per
        // unit.
        float yGap = (yValidLength - yAxis_offset) / maxAxisValue;
        // The loop runs over slots, not values: values past maxX are never drawn.
        for (int i = 0; i < maxX; i++) {
            float offsetX = xGap / 2 + AXIS_MARGIN_LEFT;

            // BAR_WIDTH / 2 uses integer division (10 or 25), so the bar is centred on the slot.
            float left = i * xGap + offsetX - BAR_WIDTH / 2;
            float right = i * xGap + offsetX + BAR_WIDTH / 2;
            float top;
            float top1;
            float bottom = height - AXIS_MARGIN_BOTTOM - 20;

            // The selection line and thumb are drawn before the bar so the bar paints over the
            // line, and they appear even for a slot without a value.
            if (i == selectIndex) {

                float centerX = left + (right - left) / 2;

                drawSelectedLine(canvas, centerX);

                drawThumbSeerBar(canvas, (int) left, (int) right, height, height);

            }

            // Slots at or past values.size() get no bar.
            if (values.size() - 1 >= i) {
                float nightHour = 0, lightHour = 0;
                if (values.size() > 0 && i < values.size()) {
                    nightHour = (float) values.get(i).getMinValue();
                    lightHour = (float) values.get(i).getMaxValue();
                }

                // With bottom 400 and yGap 12.03, a min of 2 and a max of 8 give a rect from 400 -
                // 96.2 - 15 ≈ 288.8 down to 400 - 24.1 ≈ 375.9; the extra 15 px keeps even equal
                // min and max visible.
                top = bottom - nightHour * yGap;
                top1 = bottom - lightHour * yGap - yAxis_offset;
                if (i == selectIndex) {
                    paint.setColor(barColorSelected);

                } else {

                    paint.setColor(barColorUnSelected);
                }


                paint.setStyle(Paint.Style.FILL);

                // When both values are zero, the bar becomes a 15 px stub sitting on the base.
                if (lightHour == 0 && nightHour == 0) {
                    top1 = bottom - yAxis_offset;
                    top = bottom;
                }

                RectF rectF = new RectF(left, top1, right, top);
                // The fixed 22 px corner radius is larger than half of a 20 px bar, and
                // drawRoundRect clamps it to the rect's size.
                canvas.drawRoundRect(rectF, 22, 22, paint);
            }

        }

    }

    /**
     * The xAxis parameter here is an x coordinate and hides the label list field.
     */
    private void drawSelectedLine(Canvas canvas, float xAxis) {

        // 使用LinearGradient 着色
        LinearGradient lg = new LinearGradient(0, 0, 0, getMeasuredHeight(),
                                               new int[]{0, chooseLineColor, 0xffffffff}, new float[]{0.0f, 0.5f, 1.0f},
                                               Shader.TileMode.CLAMP);
        selectedLinePaint = new Paint();
        // 设置相关属性
        selectedLinePaint.setStrokeWidth(chooseLineWidth);
        // 设置shader给画笔
        selectedLinePaint.setShader(lg);
        selectedLinePaint.setAntiAlias(true);
        // The line stops at height - 180, the same y as the x-axis line.
        canvas.drawLine(xAxis, 0, xAxis, getHeight() - 180, selectedLinePaint);
    }


    /**
     * 在选中位置下方绘制滑块图标
     * **/
    private void drawThumbSeerBar(Canvas canvas, int left, int tick, int bottom, int c) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float mPointerRadiuse = DimenUtil.dp2px(getContext(), 2);
        paint.setStrokeWidth(mPointerRadiuse);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // (tick - left) / 2 is integer division, so the centre can sit half a pixel left of the
        // bar centre.
        float sliderCenterX = left + (tick - left) / 2;
        int half = 40;

        // The bounds are 80 px wide around the centre and span from bottom - 80 to c; drawBars
        // passes the view height for both, so the thumb covers the bottom 80 px.
        int left1 = (int) (sliderCenterX - half);
        int top = bottom - thumbHeight;
        int right = (int) (sliderCenterX + half);
        int bottom1 = c;

        thumbDrawable.setBounds(left1, top, right, bottom1);
        thumbDrawable.draw(canvas);
    }

    /**
     * 设置数据集合
     *
     * @param xAxis  X轴
     * @param yAxis  Y轴
     * @param values Value
     */
    public void setDataList(boolean isWeek, int maxX, List<String> xAxis, List<Integer> yAxis,
            List<ChartBarBean> values) {
        // The lists are stored as passed, and selecting the last value means an empty list leaves
        // nothing selected (-1).
        this.isWeek = isWeek;
        this.maxX = maxX;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.values = values;

        this.selectIndex = values.size() - 1;

        invalidate();
    }

    /**
     * 重绘选中的线
     * **/
    public void updateSelectedLine(int index) {
        // Unlike a drag, this does not call the selection listener.
        this.selectIndex = index;
        invalidate();
    }

    public int getMax() {
        return maxX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // Stops ancestors from intercepting the rest of the gesture, so drags reach this view.
            requestDisallowInterceptTouchEvent(true);
            break;
        case MotionEvent.ACTION_MOVE:
            float touchX = event.getX();
            int width = getWidth();
            float xValidLength = width - AXIS_MARGIN_LEFT - AXIS_MARGIN_RIGHT - yMarginRight;
            float xGap = xValidLength / maxX;
            // Touches left of the plot area, or within half a slot of its right edge, keep the
            // current selection.
            if (touchX < AXIS_MARGIN_LEFT) {
                // 左边被拦截
                break;
            }
            if (touchX > getWidth() - AXIS_MARGIN_RIGHT - yMarginRight - xGap / 2) {
                // 右边被拦截
                break;
            }
            // Truncation maps the x to a slot: with xGap 32, x = 1000 gives (1000 - 60) / 32 =
            // 29.4, so slot 29; the right cut-off at 1004 keeps the index below maxX.
            int index = (int) ((touchX - AXIS_MARGIN_LEFT) / xGap);
            // Listener calls and redraws happen only when the slot changes, not on every move.
            if (index != selectIndex) {
                selectIndex = index;
                if (selectedIndexChangeListener != null) {
                    if (index >= 0)
                        selectedIndexChangeListener.onSelectedIndexChange(index);
                }
                invalidate();
            }
            break;
        default:
            // Up, cancel and any other action let ancestors intercept again.
            requestDisallowInterceptTouchEvent(false);
            break;
        }
        // Returning true keeps the view receiving the whole gesture, including the first down
        // event.
        return true;
    }

    private void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    public void setOnSelectedIndexChangeListener(OnSelectedIndexChangeListener listener) {
        this.selectedIndexChangeListener = listener;
    }

    public interface OnSelectedIndexChangeListener {
        void onSelectedIndexChange(int selectedIndex);
    }


}
