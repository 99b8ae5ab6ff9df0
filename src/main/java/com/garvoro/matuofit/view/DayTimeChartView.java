/*
 * Draws a day-long bar chart: a background, an hour-labelled x axis, one rounded bar per slot (24
 * with the fixed hour axis), and, for the selected slot, a gradient vertical line plus a thumb
 * drawable in the bottom strip. Colours and sizes are read once from chartViewStyle attributes in
 * init. setDataList supplies the y scale, whose last entry is the full-height value, and the
 * per-bar data, then selects the last bar. updateSelectedLine and horizontal drags change
 * selectIndex, and only drags notify the listener. Each change calls invalidate, and onDraw
 * recomputes the whole layout from the current width and height.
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
import java.util.Arrays;
import java.util.List;

public class DayTimeChartView extends View {

    private static final int AXIS_MARGIN_LEFT = 60;
    private static final int AXIS_MARGIN_RIGHT = 60;
    private static final int AXIS_MARGIN_BOTTOM = 180;
    private static final int BAR_MARGIN_TOP = 50;
    private static final int BAR_MARGIN_XAXIS = 20;
    private static int BAR_WIDTH = 20;
    private List<ChartBarBean> values = new ArrayList<>();
    private List<Integer> xAxis;
    private List<Integer> yAxis;
    private Paint paint;
    /**
     * Stays -1 until setDataList or a drag sets it, so no bar is highlighted before then. Any
     * index outside 0 to 23 also highlights nothing.
     */
    private int selectIndex = -1;//选中的柱子


    /**
     * Replaced with a new gradient paint each time the selected line is drawn, so its initial
     * settings are never used.
     */
    private Paint selectedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //x轴显示文字的画笔
    private Paint xAxisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //选中线画笔
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //底部滑块条的画笔
    private Paint seerBarBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //背景画笔
    private Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //x轴线的画笔
    private Paint xAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int xAxisTextColor = 0;
    private float xAxisTextSize = 30;
    private int chooseLineColor = 0;
    private float chooseLineWidth = 3;
    private int barColorSelected = 0;
    private int barColorUnSelected = 0;
    private int xAxisLineColor = 0;
    private float xAxisLineWidth = 3;

    private Drawable thumbDrawable;
    private LinearGradient linearGradient;
    private int thumbBgColor = 0;
    private final int thumbHeight = 80;
    private int backgroundColor = 0;

    public DayTimeChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DayTimeChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);

        //获取资源文件中的自定义属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.chartViewStyle);
        // Attributes are read by raw position in chartViewStyle, so reordering that styleable
        // changes which value each index returns.
        xAxisTextColor = typedArray.getColor(8, Color.BLACK);
        xAxisTextSize = typedArray.getDimension(9, 30);
        chooseLineColor = typedArray.getColor(6, Color.BLACK);
        chooseLineWidth = typedArray.getDimension(7, 3);
        xAxisLineColor = typedArray.getColor(17, Color.WHITE);
        xAxisLineWidth = typedArray.getDimension(18, 3);

        barColorSelected = typedArray.getColor(3, Color.RED);
        barColorUnSelected = typedArray.getColor(4, Color.GRAY);

        backgroundColor = typedArray.getColor(0, Color.GRAY);
        thumbBgColor = typedArray.getColor(16, Color.GRAY);
        // Null when the attribute is not set, but drawThumbSeerBar draws it whenever a bar is
        // selected, so layouts must provide it.
        thumbDrawable = typedArray.getDrawable(14);
        // Recycled only after every attribute is read; reading after this point is not allowed.
        typedArray.recycle();

        xAxisTextPaint.setTextSize(xAxisTextSize);
        xAxisTextPaint.setColor(xAxisTextColor);
        xAxisTextPaint.setTextAlign(Paint.Align.CENTER);
        //选中线画笔
        linePaint.setStrokeWidth(chooseLineWidth);
        linePaint.setColor(chooseLineColor);
        linePaint.setTextAlign(Paint.Align.CENTER);
        //x轴
        xAxisPaint.setStrokeWidth(xAxisLineWidth);
        xAxisPaint.setColor(chooseLineColor);
        xAxisPaint.setTextAlign(Paint.Align.CENTER);
        seerBarBgPaint.setColor(thumbBgColor);
        bgPaint.setColor(backgroundColor);

        // Fixed at five hour labels; its last entry, 24, also sets the bar count in drawBars and
        // onTouchEvent.
        xAxis = getXAxis();
        // Default scale until setDataList replaces it. Its last value, 32, is the value that
        // reaches the top bar margin.
        yAxis = new ArrayList<>();
        yAxis.add(0);
        yAxis.add(8);
        yAxis.add(16);
        yAxis.add(24);
        yAxis.add(32);
    }

    /**
     * 调用方法绘制图形
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // xAxis is assigned in init and never set to null, so the axis is always drawn before the
        // bars paint over it.
        if (xAxis != null) {
            drawAxis(canvas);
        }

        drawBars(canvas);
    }


    /**
     * 绘制坐标轴
     */
    private void drawAxis(Canvas canvas) {
        // 画布的宽度和高度
        int canvasWidth = getWidth();
        int canvasHeight = getHeight();
        //滑块条的高度
        float seerBarHeight = 40;
        //背景
        canvas.drawRect(0, 0, canvasWidth, canvasHeight - seerBarHeight, bgPaint);

        // The bottom 40 px strip gets the thumb background colour; the thumb drawable is later
        // drawn over this area.
        canvas.drawRect(0, canvasHeight - seerBarHeight, canvasWidth, canvasHeight, seerBarBgPaint);

        // 1.画x轴
        int xAxisLength = canvasWidth - AXIS_MARGIN_LEFT - AXIS_MARGIN_RIGHT;
        // The axis sits 180 px above the bottom and spans from 60 px to width minus 60 px.
        float y0 = canvasHeight - AXIS_MARGIN_BOTTOM;
        float x0 = AXIS_MARGIN_LEFT + xAxisLength;
        //绘制X轴的线
        canvas.drawLine(AXIS_MARGIN_LEFT, y0, x0, y0, xAxisPaint);


        // The first and last labels are aligned inward so they stay inside the margins; the middle
        // three are centred on the quarter points.
        xAxisTextPaint.setTextAlign(Paint.Align.LEFT);
        // Baselines sit 70 px below the axis; for example, with a height of 600 the axis is at 420
        // and the labels at 490.
        canvas.drawText(formatHour(xAxis.get(0)), AXIS_MARGIN_LEFT, y0 + 70, xAxisTextPaint);

        xAxisTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(formatHour(xAxis.get(1)), xAxisLength / 4f + AXIS_MARGIN_LEFT, y0 + 70, xAxisTextPaint);
        canvas.drawText(formatHour(xAxis.get(2)), xAxisLength / 2f + AXIS_MARGIN_LEFT, y0 + 70, xAxisTextPaint);
        canvas.drawText(formatHour(xAxis.get(3)), xAxisLength * 3 / 4f + AXIS_MARGIN_LEFT, y0 + 70, xAxisTextPaint);

        xAxisTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(formatHour(xAxis.get(4)), AXIS_MARGIN_LEFT + xAxisLength, y0 + 70, xAxisTextPaint);

    }

    private void drawBars(Canvas canvas) {

        // 画布的宽度和高度
        int canvasWidth = getWidth();
        int canvasHeight = getHeight();

        // For example, with width 1080 and height 600: restHeight = 600-180-20-15-50 = 335, the
        // unit is 335/32 ≈ 10.47 px per value, restWidth = 1080-120-40 = 920, and the slot step is
        // 920/23 = 40 px. A yAxis that is empty or ends in 0 breaks this division.
        int yMax = yAxis.get(yAxis.size() - 1);
        // X轴上面需要显示多少个bar
        int xSize = xAxis.get(xAxis.size() - 1);
        // 剩余的高度可以用来画柱子（15为柱子的最小高度）
        int restHeight = canvasHeight - AXIS_MARGIN_BOTTOM - BAR_MARGIN_XAXIS - 15 - BAR_MARGIN_TOP;
        // 计算每个单位的高度
        float restHeightUnit = restHeight / (float) yMax;
        // x轴剩余空间，除去刻度，剩余的空间
        float restWidth = canvasWidth - AXIS_MARGIN_LEFT - AXIS_MARGIN_RIGHT - 2 * BAR_WIDTH;
        // x轴上相邻柱子的间隔
        float xStartUnit = restWidth / (float) (xSize - 1);


        //绘制柱子
        for (int i = 0; i < xSize; i++) {

            float left;
            float right;

            if (i == 0) {
                left = AXIS_MARGIN_LEFT;
                right = AXIS_MARGIN_LEFT + BAR_WIDTH;
            } else if (i == xSize) {
                left = canvasWidth - BAR_WIDTH;
                right = canvasWidth;
            } else {
                // Reduces to left = 60 + 40·i for the 1080-wide example, the same as the i == 0
                // case. So bar 1 spans 100–120 and bar 23 spans 980–1000.
                left = AXIS_MARGIN_LEFT + BAR_WIDTH + xStartUnit * i - BAR_WIDTH;
                right = AXIS_MARGIN_LEFT + BAR_WIDTH + xStartUnit * i;
            }
            //画点击滑动展示的内容
            if (i == selectIndex) {
                drawSelectedLine(canvas, (right - left) / 2f + left);
                // Passing the canvas height as both y values places an 80×80 thumb centred under
                // the bar, touching the bottom edge.
                drawThumbSeerBar(canvas, (int) left, (int) right, canvasHeight, canvasHeight);
            }

            float value = 0;
            // Slots without data still draw a bar with value 0, which has only the 15 px minimum
            // height.
            if (values != null && i <= values.size() - 1) {
                value = (float) values.get(i).getMaxValue();
            }
            //画柱子
            if (i == selectIndex) {
                drawSelectedLine(canvas, left + (right - left) / 2f);
            }
            if (i == selectIndex) {
                paint.setColor(barColorSelected);
            } else {
                paint.setColor(barColorUnSelected);
            }
            float bottom = canvasHeight - AXIS_MARGIN_BOTTOM - BAR_MARGIN_XAXIS;
            // The bottom sits 200 px above the view bottom. A value equal to yMax reaches 50 px
            // from the top, for example 400 - 335 - 15 = 50. Larger values are not clamped.
            canvas.drawRoundRect(new RectF(left, bottom - (restHeightUnit * value) - 15, right, bottom), 11, 11, paint);
        }
    }

    private void drawThumbSeerBar(Canvas canvas, int x0, int x1, int y0, int y1) {

        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(DimenUtil.dp2px(getContext(), 2));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        // Integer centre of the bar; for bar 1 (100–120) this gives 110, so the thumb spans
        // 70–150.
        int temp = x0 + (x1 - x0) / 2;

        int th = 40;
        // Throws a NullPointerException if the thumb attribute is missing and a bar is selected.
        thumbDrawable.setBounds(temp - th, y0 - 2 * th, temp + th, y1);

        thumbDrawable.draw(canvas);

    }

    /**
     * 绘制点击的线
     */
    private void drawSelectedLine(Canvas canvas, float left) {
        //渐变色
        linearGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(),
                new int[]{0x00000000, chooseLineColor, 0xFFFFFFFF},
                new float[]{0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP);
        // The gradient runs top to bottom over the measured height: transparent at the top, the
        // choose-line colour at the middle, white at the bottom.
        selectedLinePaint = new Paint();
        selectedLinePaint.setStrokeWidth(chooseLineWidth);
        selectedLinePaint.setShader(linearGradient); //设置渐变
        selectedLinePaint.setAntiAlias(true);
        // The line ends at the x-axis line, not at the bar bottom.
        canvas.drawLine(left, 0, left, getHeight() - AXIS_MARGIN_BOTTOM, selectedLinePaint);
    }

    /**
     * values must be non-null, since isEmpty is called on it. yAxis is used as the new scale and
     * must be non-empty with a positive last element.
     */
    public void setDataList(List<Integer> yAxis, List<ChartBarBean> values) {
        this.yAxis = yAxis;
        this.values = values;
        //选取最后一个
        if (values.isEmpty()) {
            // An empty list still selects slot 0, so that bar is highlighted at the minimum
            // height.
            selectIndex = 0;
        } else {
            selectIndex = values.size() - 1;
        }

        invalidate();
    }

    /**
     * x轴要显示的数字文本内容
     */
    private List<Integer> getXAxis() {
        return Arrays.asList(0, 6, 12, 18, 24);
    }

    private String formatHour(int hour) {
        // Zero-pads to two digits, so 6 becomes "06:00".
        return String.format("%02d:00", hour);
    }

    /**
     * 点击事件的处理
     */
    public void updateSelectedLine(int selectIndex) {
        // Does not notify the listener and does not check the range.
        this.selectIndex = selectIndex;
        invalidate();
    }

    /**
     * 触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // A touch-down only claims the gesture; selection changes only while the finger moves.
            case MotionEvent.ACTION_DOWN:
                // 通知父控件不要拦截点击事件
                requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                int xSize = xAxis.get(xAxis.size() - 1);
                // Repeats the slot step from drawBars so a touch maps to the same bar positions.
                float xStartUnit = ((getWidth() - AXIS_MARGIN_LEFT - AXIS_MARGIN_RIGHT - 2 * BAR_WIDTH) / (float) (xSize - 1));

                // The upper bound is width - 60 - step/2; for width 1080 that is 1000, which keeps
                // the index at 23 or below.
                if (x >= AXIS_MARGIN_LEFT && x <= (getWidth() - AXIS_MARGIN_LEFT - xStartUnit / 2f)) {
                    // Floor of the offset over the step, so the slot starts at the bar's left
                    // edge. For example, x = 145 gives (85/40) = 2, and bar 2 spans 140–160.
                    int index = (int) ((x - AXIS_MARGIN_LEFT) / xStartUnit);
                    if (index != selectIndex) {
                        selectIndex = index;
                        if (selectedIndexChangeListener != null && index >= 0) {
                            selectedIndexChangeListener.onSelectedIndexChange(index);
                        }
                        invalidate(); //点击事件Invalidate。。重新onDraw()绘制View
                    }
                }
                break;
            // Up and cancel (and any other action) hand interception back to the parent.
            default:
                requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Always consumes the event so that later move events keep arriving.
        return true;
    }

    /**
     * 通知父控件是否拦截点击事件
     */
    private void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    private OnSelectedIndexChangeListener selectedIndexChangeListener;

    public void setOnSelectedIndexChangeListener(OnSelectedIndexChangeListener listener) {
        selectedIndexChangeListener = listener;
    }

    public interface OnSelectedIndexChangeListener {
        void onSelectedIndexChange(int selectedIndex);
    }

}
