/*
 * Draws a vertical column of index letters along the right edge of a text view, and reports the
 * letter whose row is under the finger. onTouchEvent records the touch Y only inside a narrow
 * right-hand strip and clears it to 0 otherwise, then invalidates. On each draw, DrawView splits
 * the measured height into one equal row per letter, finds the touched row, fires the callback,
 * draws an enlarged copy of that letter and then all letters. currentSelectIndex outlives the
 * touch, so the last chosen letter stays highlighted; the sizes computed while drawing are reused
 * by the next touch test.
 */
package com.garvoro.matuofit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.garvoro.matuofit.R;

/**
 * 自定义SideBar View。
 */
public class SideBar extends AppCompatTextView {

    //字母画笔
    private Paint textPaint;
    private Paint selectTextPaint;
    private Paint bigTextPaint;
    private Paint scaleTextPaint;
    //index字母数组
    private String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };
    //控件的宽高，每个字母所占的高度
    private int width, height, itemH;
    //用于监听SideBar位置变化的接口
    private ISideBarSelectCallBack callBack;
    //触摸的Y坐标
    private float eventY = 0;
    private Canvas canvas;

    /**
     * functional description : 放大文字的倍数
     */
    private int scaleSize = 1;

    /**
     * functional description : 放大的格数
     */
    private int scaleItemCount = 6;

    /**
     * functional description : 放大的文字占用的距离
     */
    private float scaleWidth;
    /**
     * functional description : 单个字母的高度
     */
    float singleTextH;
    //上次选择的位置
    int currentSelectIndex = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }




    /**
     * Converts by display density and rounds: 100 at density 2.0 gives (int) 200.5 = 200.
     */
    private int dp(int px) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) ((px * density) + 0.5f);
    }

    /**
     * 初始化
     */
    private void init(AttributeSet attrs) {

        // Without attributes (the one-argument constructor), scaleSize stays 1, scaleItemCount
        // stays 6 and scaleWidth stays 0.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SideBar);
            scaleSize = a.getInteger(1, 1);
            scaleItemCount = a.getInteger(0, 6);
            scaleWidth = a.getDimensionPixelSize(2, dp(100));
            a.recycle();
        }
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.color_black));
        textPaint.setTextSize(getTextSize() - 10);
        textPaint.setTextAlign(Paint.Align.CENTER);

        selectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectTextPaint.setColor(getResources().getColor(R.color.color_67D493));
        selectTextPaint.setTextSize(getTextSize() - 10);
        selectTextPaint.setTextAlign(Paint.Align.CENTER);

        bigTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bigTextPaint.setColor(getResources().getColor(R.color.color_67D493));
        // With a 40 px text size and scaleSize 1, the enlarged letter is 40 * 4 = 160 px and the
        // scale paint is 80 px; both sizes are fixed here.
        bigTextPaint.setTextSize(getTextSize() * (scaleSize + 3));
        bigTextPaint.setTextAlign(Paint.Align.CENTER);

        scaleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleTextPaint.setColor(getResources().getColor(R.color.color_67D493));
        scaleTextPaint.setTextSize(getTextSize() * (scaleSize + 1));
        scaleTextPaint.setTextAlign(Paint.Align.CENTER);

    }

    /**
     * 设置数据源
     *
     * @param letters letters
     */
    public void setDataResource(String[] letters) {

        this.letters = letters;
        invalidate();
    }

    /**
     * 对外公布设置OnStrSelectCallBack的方法
     *
     * @param sideBarSelectCallBack OnStrSelectCallBack
     */
    public void setOnStrSelectCallBack(ISideBarSelectCallBack sideBarSelectCallBack) {

        this.callBack = sideBarSelectCallBack;
    }

    public void setScaleSize(int scaleSize) {
        this.scaleSize = scaleSize;
        invalidate();
    }

    public void setScaleItemCount(int scaleItemCount) {
        this.scaleItemCount = scaleItemCount;
        invalidate();
    }

    /**
     * 触摸事件 记录触摸位置并重绘
     *
     * @param event MotionEvent
     * @return Boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                // Only touches in a right-hand strip count: with width 100, no padding and
                // singleTextH 30, that is x > 60.
                if (event.getX() > width - getPaddingRight() - singleTextH - 10) {
                    eventY = event.getY();
                    invalidate();
                    return true;
                } else {

                    eventY = 0;
                    invalidate();
                    // Leaving the strip clears the touch Y and passes the event to the text view.
                    return super.onTouchEvent(event);
                }
            }
            case MotionEvent.ACTION_CANCEL:{
                eventY = 0;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP: {

                // Lifting inside the strip clears the enlarged letter, but currentSelectIndex
                // keeps the last row.
                if (event.getX() > width - getPaddingRight() - singleTextH - 10) {
                    eventY = 0;
                    invalidate();
                    return true;
                } else {

                    return super.onTouchEvent(event);
                }

            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The canvas is kept in a field because DrawView and drawLetters draw on it without taking
        // it as a parameter.
        this.canvas = canvas;

        DrawView(eventY);

    }


    private void DrawView(float baseY) {
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Integer division: a height of 810 with 27 letters gives rows 30 px tall, and any rest at
        // the bottom belongs to no row.
        itemH = height / letters.length;
        Paint.FontMetrics letterMetrics = textPaint.getFontMetrics();
        singleTextH = letterMetrics.descent - letterMetrics.ascent;
        // With a touch Y of 95 and 30 px rows, row 3 matches (90 to 120).
        if (0 != baseY) {
            for (int i = 0; i < letters.length; i++) {
                int top = itemH * i;
                int bottom = itemH * (i + 1);
                if (baseY >= top && baseY < bottom) {
                    // The callback fires on every redraw while the touch lies in a row, even when
                    // the row has not changed.
                    currentSelectIndex = i;
                    if (null != callBack) {
                        callBack.onSelectStr(i, letters[i]);
                    }

                    Paint.FontMetrics fontMetrics = bigTextPaint.getFontMetrics();
                    float fontHeight = fontMetrics.descent - fontMetrics.ascent;

                    // The enlarged letter goes left of the column, offset by scaleWidth plus its
                    // own font height, on the baseline of the middle row (27 / 2 = 13).
                    canvas.drawText(letters[i], width - getPaddingRight() - scaleWidth - fontHeight, singleTextH + itemH * (letters.length / 2), bigTextPaint);

                }
            }
        }

        // Letters are drawn after the enlarged copy, using the index kept from this or an earlier
        // touch.
        drawLetters(baseY, currentSelectIndex);


    }

    private void drawLetters(float baseY, int selectIndex) {
        // width, height, itemH and singleTextH are computed in DrawView on every draw.
        if (-1 == selectIndex) {
            //初始状态
            for (int i = 0; i < letters.length; i++) {
                // The current row, or row 0 before any selection, uses the highlight paint.
                if ((currentSelectIndex == -1 && 0 == i) || currentSelectIndex == i) {

                    canvas.drawText(letters[i], width - getPaddingRight() - 20, singleTextH + itemH * i, selectTextPaint);
                } else {

                    canvas.drawText(letters[i], width - getPaddingRight() - 20, singleTextH + itemH * i, textPaint);
                }
            }
        } else {
            //有选中状态
            for (int i = 0; i < letters.length; i++) {
                float center = singleTextH + itemH * i;

                // The scale falls with distance from the touch: with singleTextH 30, itemH 30,
                // scaleItemCount 6, selectIndex 3, baseY 95 and i = 3, the centre is 120, the
                // divisor is 300 - 120 = 180, and scale = 1 - 25/180 ≈ 0.86.
                float scale = 1 - Math.abs(
                        (baseY - center) /
                                (singleTextH + itemH * (scaleItemCount + selectIndex) - center));
                float v = width - getPaddingRight();

                scaleTextPaint.setTextSize(getTextSize() + getTextSize() * scale);
                if ((currentSelectIndex == -1 && 0 == i) || currentSelectIndex == i) {

                    canvas.drawText(letters[i], v - 20, singleTextH + itemH * i, selectTextPaint);
                } else {

                    canvas.drawText(letters[i], v - 20, singleTextH + itemH * i, textPaint);
                }

            }
        }
    }


    /**
     * SideBar的选中接口监听
     * onSelectStr 选中字符时回调此方法，带参数为index值和letter字符。
     */
    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }

}
