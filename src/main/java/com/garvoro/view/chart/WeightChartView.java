/*
 * Draws a range bar chart as an Android view: each of maxX equal slots gets one bar spanning a
 * RangeChartBean's min to max value, over horizontal grid lines whose labels sit on the right and
 * day or week labels along the bottom. onDraw paints the axes first and then the bars, so bars
 * cover the grid. The selected slot gets a vertical gradient line and a thumb bitmap in the bottom
 * strip. setDataList replaces the labels and values and selects the last value, updateSelectedLine
 * sets the selection directly, and horizontal drags pick the slot under the finger and report it
 * to the listener. The slot width is computed the same way in drawAxis, drawBars and onTouchEvent,
 * so labels, bars and touch hit-testing line up.
 */
package com.garvoro.view.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garvoro.view.R;
import com.garvoro.view.bean.RangeChartBean;
import com.garvoro.view.util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

public class WeightChartView extends View {

    /**
     * Left padding in pixels; the plot width subtracts it twice, and it is also the x where slot 0
     * begins.
     */
    private final int AXIS_MARGIN_LEFT = 60;
    /**
     * Pixels reserved below the x axis for the day labels and the thumb strip; the axis baseline
     * is at height minus this.
     */
    private final int AXIS_MARGIN_BOTTOM = 180;
    private final int BAR_WIDTH = 20;
    /**
     * Right-side space excluded from the plot width; overwritten from the y_axis_margin_of_text
     * attribute, where it is read as a plain int.
     */
    private int barMarginRight = 120;
    /**
     * The y labels are right-aligned at view width minus this value.
     */
    private final int yMarginRight = 60;
    private final int thumbHeight = 80; //滑块的高度

    private final static int MAX_YCOORDINATE_SPACE = 20;

    private List<String> xAxis;
    private List<Integer> yAxis;
    private List<RangeChartBean> values = new ArrayList<>();

    /**
     * Index of the highlighted slot; -1 means no slot is highlighted.
     */
    private int selectIndex = -1;

    private Paint selectedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint xAxisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint areaTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint yAxisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dottedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dottedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint seerBarBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//背景

    private int xAxisTextColor = 0;
    private float xAxisTextSize = 30;
    private int chooseLineColor = 0;
    private float chooseLineWidth = 3;
    private float areaTextSize = 0;//最大值最小值字体
    private int dividerLineColor = 0;//分割线颜色
    private int dottedLineColor = 0;//虚线颜色
    private double dividerValue = 0;
    private int thumbBgColor = 0;
    private boolean dottedLineVisibility = false;

    /**
     * Number of equal slots across the x axis; every slot-width calculation divides by it.
     */
    private int maxX = 30;
    /**
     * In week mode labels are placed by list position; otherwise each label is parsed as a 1-based
     * day number.
     */
    private boolean isWeek = false;

    private OnSelectedIndexChangeListener selectedIndexChangeListener;
    private Bitmap thumbBitmap;
    private Paint paint;     //柱状图画笔

    public WeightChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public WeightChartView(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);

        init(attrs);
    }


    private void init(AttributeSet attrs) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);

        // Attribute values fall back to the literal defaults when absent; dimension values come
        // back in pixels.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.chartViewStyle);
        xAxisTextColor = ta.getColor(R.styleable.chartViewStyle_chart_text_color, Color.BLACK);
        xAxisTextSize = ta.getDimension(R.styleable.chartViewStyle_chart_text_size, 30);
        chooseLineColor = ta.getColor(R.styleable.chartViewStyle_chart_line_color, Color.BLACK);
        chooseLineWidth = ta.getDimension(R.styleable.chartViewStyle_chart_line_width, 3);
        dividerLineColor = ta.getColor(R.styleable.chartViewStyle_divider_line_color, Color.GRAY);//分割线颜色
        dottedLineColor = ta.getColor(R.styleable.chartViewStyle_dotted_line_color, Color.GRAY);//虚线颜色
        areaTextSize = ta.getDimension(R.styleable.chartViewStyle_chart_area_text_size, 12);//最大值最小值字体
        barMarginRight = ta.getInt(R.styleable.chartViewStyle_y_axis_margin_of_text, 120);//右边坐标 Y最大值和最小值  右边坐标的大小
        thumbBgColor = ta.getColor(R.styleable.chartViewStyle_thumb_background_color, Color.GRAY);//滑动背景
        float dottedTextSize = ta.getDimension(R.styleable.chartViewStyle_dotted_line_text_size, 12);//虚线描述字体
        dottedLineVisibility = ta.getBoolean(R.styleable.chartViewStyle_dotted_line_visibility, false);//虚线是否显示 高于低于标准的水平线

        int ta_thumbBitmap = ta.getResourceId(R.styleable.chartViewStyle_thumb_Bitmap, 0);//滑动的bitmap
        // The resource id defaults to 0 when the thumb_Bitmap attribute is missing.
        thumbBitmap = BitmapFactory.decodeResource(getResources(), ta_thumbBitmap);
        // The TypedArray must be recycled only after every attribute, including the bitmap id, has
        // been read.
        ta.recycle();

        xAxisTextPaint.setTextSize(xAxisTextSize);
        xAxisTextPaint.setColor(xAxisTextColor);
        xAxisTextPaint.setTextAlign(Paint.Align.CENTER);

        areaTextPaint.setTextSize(areaTextSize);
        areaTextPaint.setColor(Color.BLACK);
        areaTextPaint.setTextAlign(Paint.Align.CENTER);

        yAxisTextPaint.setTextSize(xAxisTextSize);
        yAxisTextPaint.setColor(xAxisTextColor);
        yAxisTextPaint.setTextAlign(Paint.Align.RIGHT);

        seerBarBgPaint.setColor(thumbBgColor);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(1);
        linePaint.setColor(dividerLineColor);
        linePaint.setTextAlign(Paint.Align.CENTER);

        dottedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dottedLinePaint.setColor(dottedLineColor);
        dottedLinePaint.setStrokeWidth(3);
        // Dash pattern of 5 px drawn and 5 px gap, starting at phase 0.
        dottedLinePaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));

        dottedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dottedTextPaint.setTextSize(dottedTextSize);
        dottedTextPaint.setColor(dottedLineColor);
        dottedTextPaint.setTextAlign(Paint.Align.LEFT);

        // Default labels give a 30-day grid with a 0 to 32 scale until setDataList supplies real
        // axes.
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
        if (null != xAxis) {
            drawAxis(canvas);
        }
        // Bars are drawn after the axes so they paint over the grid lines.
        drawBars(canvas);
    }

    /**
     * 画X,Y轴坐标
     *
     * @param canvas
     */
    private void drawAxis(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // 画<所有日子>时间标签背景颜色
        canvas.drawRect(0, h - 40, w, h, seerBarBgPaint);

        // Right edge for the y labels, which are drawn with right alignment.
        int y_width = w - yMarginRight;//右边坐标Y 最大值 最小值的所在X的位置
        // Plot width is the view width minus the left margin twice and barMarginRight; for
        // example, a width of 1080 with the default 120 gives 840, or 28 px per slot when maxX is
        // 30.
        float x_leth = w - AXIS_MARGIN_LEFT - barMarginRight - AXIS_MARGIN_LEFT; //x轴长度 去掉左右两边后的距离
        int y_height = h - AXIS_MARGIN_BOTTOM; //y轴长度
        int marginTop = 20;// x轴到图表的距离
        int y_leth = y_height - marginTop; // y轴长度 去掉x轴以上的距离

        // 记录x轴上的一份的长度
        float space_length = 0f;
        // Both operands of the later division are ints, so this spacing is truncated; for example,
        // 500 px over 4 gaps gives 125, while 502 px would also give 125.
        float y_num_length;// y轴上相邻两条坐标线的间距

        // x坐标轴
        canvas.drawLine(AXIS_MARGIN_LEFT, y_height, x_leth, y_height, linePaint);

        //画x轴坐标线的 坐标值
        space_length = x_leth / maxX;
        // Week labels are centred on slots 0, 1, 2 and so on.
        if (isWeek) {
            for (int i = 0; i < xAxis.size(); i++) {
                canvas.drawText(xAxis.get(i), AXIS_MARGIN_LEFT + (i + 0.5f) * space_length, h - 110, xAxisTextPaint);
            }
        } else {
            for (int i = 0; i < xAxis.size(); i++) {
                // Day n is centred on slot n-1; with a slot width of 20, label "10" lands at 10*20
                // + 60 - 10 = 250, which matches the centre drawBars computes for index 9.
                float x = Integer.parseInt(xAxis.get(i)) * space_length + AXIS_MARGIN_LEFT - space_length / 2;
                canvas.drawText(String.valueOf(xAxis.get(i)), x, h - 110, xAxisTextPaint);
            }
        }

        // 画y轴坐标线
        y_num_length = y_leth / (this.yAxis.size() - 1);
        String string;
        for (int i = 0; i < this.yAxis.size(); i++) {
            // Line i sits i spacings above the baseline, so yAxis is expected in ascending order.
            float y = y_height - i * y_num_length;
            canvas.drawLine(AXIS_MARGIN_LEFT, y, AXIS_MARGIN_LEFT + x_leth, y, linePaint);
            string = String.valueOf(this.yAxis.get(i).intValue());
            if (i == 0)    //从0开始
                canvas.drawText(string, y_width, y + xAxisTextSize / 2 - 5, yAxisTextPaint);
            else//往上的
                canvas.drawText(string, y_width, y + xAxisTextSize / 2 - 5, yAxisTextPaint);
        }


        if (dottedLineVisibility) {//显示虚线
            if (dividerValue > 0) {
                //虚线的y坐标
                float dottedLineY = (float) (y_height - (float) y_leth / this.yAxis.get(this.yAxis.size() - 1) * dividerValue);
                //从左到右画线
                float dottedLineStartX = AXIS_MARGIN_LEFT;
                float dottedLineStopX = AXIS_MARGIN_LEFT + x_leth;

                //画虚线
                canvas.drawLine(dottedLineStartX, dottedLineY, dottedLineStopX, dottedLineY, dottedLinePaint);
                //画虚线上的文字
                canvas.drawText(String.valueOf(dividerValue), dottedLineStopX, dottedLineY + xAxisTextSize / 2 - 5, dottedTextPaint);
            }
        }
    }

    /**
     * 画柱状图
     *
     * @param canvas
     */
    private void drawBars(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // x轴上一份的长度
        float width = (w - AXIS_MARGIN_LEFT - barMarginRight - AXIS_MARGIN_LEFT) / (float) maxX;
        float r;//圆点的半径
        // 数据重新定义高度 坐标点的高度
        int y_height = h - AXIS_MARGIN_BOTTOM;
        int marginTop = 20;
        float y_leth = y_height - marginTop;
        // y轴上代表单位数据的长度
        int dataNum = this.yAxis.get(this.yAxis.size() - 1);
        // Pixels per data unit, scaled so that the top y label reaches the top of the plot.
        float space_num = y_leth / dataNum;

        // Iterates over every slot, not over values, so a selected slot with no data still gets
        // its line and thumb.
        for (int i = 0; i < maxX; i++) {
            // x为每根柱子的中心坐标
            float x = i * width + AXIS_MARGIN_LEFT + width / 2;
            float startX = x - BAR_WIDTH / 2;
            float endX = x + BAR_WIDTH / 2;

            if (i == selectIndex) {
                drawSelectedLine(canvas, startX + (endX - startX) / 2);
                // Both y arguments are the view height, so the thumb rectangle runs from 80 px
                // above the bottom edge down to the bottom edge.
                drawThumbSeerBar(canvas, (int) startX, (int) endX, h, h);
            }

            // Only slots with a matching entry in values draw a bar.
            if (values.size() - 1 >= i) { //当前的有值                            存在

                double avg = 0;
                double avgMax = 0;
                if (values.size() > 0 && i < values.size()) {
                    avg = values.get(i).getMinValue();
                    avgMax = values.get(i).getMaxValue();
                }

                // 最小值和最大值对应的y坐标
                float y = (float) (y_height - avg * space_num);
                float y0 = (float) (y_height - avgMax * space_num);

                if (i == selectIndex) {
                    // The shared bar paint is recoloured for every bar, so the selected color
                    // never carries over to the next slot.
                    paint.setColor(values.get(i).getValueSelectedColor());
                } else {
                    paint.setColor(values.get(i).getValueColor());
                }
                // Equal min and max would give a zero-height bar; both ends are pushed 10 px
                // apart, which also forces the circle branch below.
                if (avgMax == avg) {
                    y = y0 - 10;
                    y0 = y0 + 10;
                }

                // 画竖的直线
                if (avgMax > 0) {
                    paint.setStyle(Paint.Style.FILL);
                    // A circle of diameter BAR_WIDTH (radius 10) replaces bars shorter than they
                    // are wide, where an 11 px corner radius would not fit.
                    if (avgMax == avg || (y - y0 < endX - startX)) {//当最大值和最小值相同时   画圆  或者柱高小于柱宽
                        r = (endX - startX) / 2;
                        canvas.drawCircle(startX + r, y0, r, paint);
                    } else {
                        RectF rect = null;
                        rect = new RectF(startX, y0, endX, y);
                        // A minimum of 0 puts the bar bottom on the axis, so only the top two
                        // corners are rounded, using 22 px arc boxes for an 11 px radius.
                        if (avg == 0) { // 当avg=0时，画出的柱状图底部不需要呈圆角
                            Path path = new Path();// 创建一个路径对象
                            path.moveTo(rect.left, rect.bottom);
                            path.lineTo(rect.left, rect.top + 11);
                            path.arcTo(new RectF(rect.left, rect.top, rect.left + 22, rect.top + 22), 180, 90);
                            path.lineTo(rect.right - 11, rect.top);
                            path.arcTo(new RectF(rect.right - 22, rect.top, rect.right, rect.top + 22), 270, 90);
                            path.lineTo(rect.right, rect.bottom);
                            path.close();
                            canvas.drawPath(path, paint);
                        } else {
                            canvas.drawRoundRect(rect, 11, 11, paint);
                        }
                    }
                }
            }
        }
    }

    /**
     * 绘制选中时的竖线
     *
     * @param canvas
     * @param downX
     */
    private void drawSelectedLine(Canvas canvas, float downX) {
        // The vertical gradient fades from white at both ends to the line color at mid-height of
        // the view.
        Shader shader = new LinearGradient(0, 0, 0, this.getMeasuredHeight(), new int[]{Color.WHITE, chooseLineColor, Color.WHITE}, new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
        selectedLinePaint = new Paint();
        selectedLinePaint.setStrokeWidth(chooseLineWidth);
        selectedLinePaint.setShader(shader);
        selectedLinePaint.setAntiAlias(true);
        // The line runs from the top of the view down to the x axis baseline.
        canvas.drawLine(downX, 0, downX, getHeight() - AXIS_MARGIN_BOTTOM, selectedLinePaint);
    }

    /**
     * 绘制滑块  <<<所有日子>>>
     *
     * @param canvas
     * @param startX
     * @param endX
     * @param startY
     * @param botY
     */
    private void drawThumbSeerBar(Canvas canvas, int startX, int endX, int startY, int botY) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(DimenUtil.dp2px(getContext(), 2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        //绘制bitmap位置 step 1
        int centerX = startX + (endX - startX) / 2;
        // An 80 px square centred on the slot; since startY and botY are equal here, its top is
        // thumbHeight above the bottom edge.
        Rect targetRect1 = new Rect(centerX - thumbHeight / 2, startY - thumbHeight, centerX + thumbHeight / 2, botY);
        canvas.drawBitmap(thumbBitmap, null, targetRect1, paint);
    }

    /**
     * values must be non-null; an empty list sets the selection to -1, which means nothing is
     * highlighted. The axis lists are stored without copying, and xArr must hold integer strings
     * unless isWeek is true.
     */
    public void setDataList(boolean isWeek, int max, List<String> xArr, List<Integer> yArr, List<RangeChartBean> values) {
        this.isWeek = isWeek;
        this.maxX = max;
        this.xAxis = xArr;
        this.yAxis = yArr;
        this.values = values;
        // Selects the last slot that has data.
        this.selectIndex = values.size() - 1;
        invalidate();
    }

    public void setDividerValue(double dividerValue) {
        this.dividerValue = dividerValue;
        invalidate();
    }

    /**
     * 更新选中线
     *
     * @param index
     */
    public void updateSelectedLine(int index) {
        // Does not notify the listener; only drags do.
        this.selectIndex = index;
        invalidate();
    }

    /**
     * 获取最大值
     *
     */
    public int getMax() {
        return maxX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent from taking over the gesture so horizontal drags reach this
                // view.
                requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float xMove = event.getX();
                // x轴上一份的长度
                float width = (float) (getWidth() - AXIS_MARGIN_LEFT - barMarginRight - AXIS_MARGIN_LEFT) / maxX;
                float boundaryLeft = AXIS_MARGIN_LEFT;
                // The right boundary is half a slot before the plot's right edge, so the last half
                // of the final slot ignores drags.
                float boundaryRight = getWidth() - barMarginRight - AXIS_MARGIN_LEFT - width / 2;
                if ((xMove >= boundaryLeft) && (xMove <= boundaryRight)) {// 以x轴上每份的宽度区间移动
                    // Truncation picks the slot under the finger; for example, with a slot width
                    // of 20, x = 255 gives (255 - 60) / 20 = 9.
                    int newIndex = (int) ((xMove - AXIS_MARGIN_LEFT) / width);
                    // Redraws and notifies only when the slot actually changes, not on every move
                    // event.
                    if (newIndex != selectIndex) {
                        selectIndex = newIndex;
                        if (selectedIndexChangeListener != null && selectIndex >= 0) {
                            selectedIndexChangeListener.onSelectedIndexChange(selectIndex);
                        }
                        invalidate();
                    }
                }
                break;
            default:
                // Any other action, such as up or cancel, lets the parent intercept again.
                requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Returning true for every event keeps move events coming after the down event.
        return true;
    }

    private void requestDisallowInterceptTouchEvent(boolean b) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(b);
        }
    }

    public void setOnSelectedIndexChangeListener(OnSelectedIndexChangeListener listener) {
        this.selectedIndexChangeListener = listener;
    }

    public interface OnSelectedIndexChangeListener {
        public void onSelectedIndexChange(int selectedIndex);
    }
}
