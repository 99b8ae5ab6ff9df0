/*
 * Draws a horizontal scan line, or a supplied bitmap in its place, that sweeps repeatedly down a
 * framing rectangle sized from the screen resolution. The first onDraw computes and caches the
 * rectangle, then creates and starts a ValueAnimator over the rectangle's top-to-bottom range.
 * Each animator update stores the new row in scanLineTop and invalidates the view, which calls
 * onDraw again. Attaching to a window restarts an existing animator, and detaching cancels it.
 */
package com.garvoro.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

public final class WxScanningView extends View
{
	/**
	 * Private填充画笔&lt;/br&gt;
	 */
	private Paint mPaint;
	/**
	 * Private扫描线画笔&lt;/br&gt;
	 */
	private Paint scanLinePaint;
	/**
	 * Private遮罩颜色值
	 */
	private int maskColor = 0x50000000;
	/**
	 * Private结果颜色值&lt;/br&gt;
	 */
	private int resultColor = 0xFF000000;
	/**
	 * Private结果点颜色值&lt;/br&gt;
	 */
	private int resultPointColor = 0xFFFFBD21;
	/**
	 * Private扫描线颜色值&lt;/br&gt;
	 */
	private int scanLineColor = 0xFFFFFFFF;
	/**
	 * Private框线颜色值&lt;/br&gt;
	 */
	private int frameLineColor = 0xFFFFFFFF;
	/**
	 * Private扫描线当前位置
	 */
	private int scanLineTop;
	/**
	 * Private位图&lt;/br&gt;
	 */
	private Bitmap resultBitmap;
	/**
	 * Private常量：动画延迟
	 */
	private static final long ANIMATION_DELAY = 80L;
	/**
	 * Private常量：当前点不透明度
	 */
	private static final int CURRENT_POINT_OPACITY = 0xA0;
	/**
	 * Private常量：最大结果点&lt;/br&gt;
	 */
	private static final int MAX_RESULT_POINTS = 20;
	/**
	 * Private常量：点的大小&lt;/br&gt;
	 */
	private static final int POINT_SIZE = 6;
	/**
	 * Private属性动画
	 */
	private ValueAnimator valueAnimator;
	/**
	 * Private矩形
	 */
	private Rect frame;
	/**
	 * Private矩形
	 */
	private Rect framingRect;
	/**
	 * Private点
	 */
	private Point screenResolution;

	/**
	 * 用于XML&lt;/br&gt;
	 * @param context 上下文环境
	 * @param attrs 属性集
	 * @param defStyle 默认风格
	 */
	public WxScanningView(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
		initPaint();
	}

	/**
	 * 用于代码&lt;/br&gt;
	 * @param context 上下文环境
	 */
	public WxScanningView(final Context context)
	{
		this(context, null);
	}

	/**
	 * 用于XML&lt;/br&gt;
	 * @param context 上下文环境
	 * @param attrs 属性集
	 */
	public WxScanningView(final Context context, final AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	/**
	 * 初始化画笔&lt;/br&gt;
	 */
	private void initPaint()
	{
		this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.scanLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The stroke width is 2dp truncated to whole pixels, so the line is 2px thick at density 1
		// and 5px at density 2.75 (5.5 truncated).
		this.scanLinePaint.setStrokeWidth(dp2px(2));
		this.scanLinePaint.setStyle(Paint.Style.FILL);
		this.scanLinePaint.setDither(true);
		this.scanLinePaint.setColor(scanLineColor);
	}

	/**
	 * 初始化动画器&lt;/br&gt;
	 */
	private void initAnimator()
	{
		// This runs on every onDraw but builds the animator only once. Later calls return early so
		// the sweep is not restarted each frame, and its range stays the frame top and bottom seen
		// on the first draw.
		if (this.valueAnimator == null)
		{
			this.valueAnimator = ValueAnimator.ofInt(frame.top, frame.bottom);
		}
		else
		{
			return;
		}
		// One top-to-bottom sweep takes 3 seconds and slows toward the bottom, then starts again
		// from the top indefinitely.
		this.valueAnimator.setDuration(3000);
		this.valueAnimator.setInterpolator(new DecelerateInterpolator());
		this.valueAnimator.setRepeatMode(ValueAnimator.RESTART);
		this.valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
		this.valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public void onAnimationUpdate(final ValueAnimator animator)
			{
				scanLineTop = (Integer) animator.getAnimatedValue();
				invalidate();
			}
		});
		this.valueAnimator.start();
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// After cancel in onDetachedFromWindow, isStarted is false, so reattaching restarts the
		// sweep. Before the first draw no animator exists yet, and nothing happens here.
		if (this.valueAnimator != null && !this.valueAnimator.isStarted())
		{
			this.valueAnimator.start();
		}
	}

	@Override
	protected void onDetachedFromWindow()
	{
		if (this.valueAnimator != null)
		{
			this.valueAnimator.cancel();
		}
		super.onDetachedFromWindow();
	}

	@Override
	public void onDraw(final Canvas canvas)
	{
		// After its first call, getFramingRect returns the cached rectangle. This line must run
		// before initAnimator, which reads frame when it first creates the animator.
		this.frame = getFramingRect();
		initAnimator();
		drawScanLight(canvas, frame);
	}

	/**
	 * 画扫描灯&lt;/br&gt;
	 * @param canvas 画布
	 * @param rect 矩形
	 */
	private void drawScanLight(final Canvas canvas, final Rect rect)
	{
		if (this.resultBitmap != null)
		{
			// The bitmap's top-left corner follows the scan row, so the image slides down in place
			// of the line.
			canvas.drawBitmap(this.resultBitmap, rect.left, this.scanLineTop, this.mPaint);
		}
		else
		{
			canvas.drawLine(rect.left, this.scanLineTop, rect.right, this.scanLineTop, this.scanLinePaint);
		}
	}

	/**
	 * 绘制结果位图&lt;/br&gt;
	 * @param resultBitmap 结果位图
	 */
	public void drawResultBitmap(final Bitmap resultBitmap)
	{
		// This only stores the bitmap, which appears on the next redraw triggered by the running
		// animator. It changes the rectangle's width only if it is set before the first
		// getFramingRect call.
		this.resultBitmap = resultBitmap;
	}

	/**
	 * dp2px&lt;/br&gt;
	 * @param dpVal 数值
	 * @return 返回数值
	 */
	private int dp2px(final int dpVal)
	{
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
	}

	/**
	 * 获取框架矩形&lt;/br&gt;
	 * @return 返回矩形
	 */
	public synchronized Rect getFramingRect()
	{
		if (this.framingRect == null)
		{
			Point point = getScreenResolution();
			// On a 1080x1920 screen, width is 972, height is (int)1652.4 = 1652, topOffset is
			// (1920-1652)/3 = 89 and leftOffset is 54, giving Rect(54, 89, 1026, 1741). If the
			// height exceeds the screen height, topOffset becomes negative.
			int width = (int) (point.x * 0.9);
			int height = (int) (width * 1.7);
			int topOffset = (point.y - height) / 3;
			if (resultBitmap == null)
			{
				int leftOffset = (point.x - width) / 2;
				this.framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
			}
			else
			{
				int bitmapWidth = resultBitmap.getWidth();
				// This branch centres on the view's own width rather than the screen width, but
				// keeps the screen-based height.
				int leftOffset = (this.getWidth() - bitmapWidth) / 2;
				this.framingRect = new Rect(leftOffset, topOffset, leftOffset + bitmapWidth, topOffset + height);
			}
		}
		return this.framingRect;
	}

	/**
	 * 获取屏幕分辨率&lt;/br&gt;
	 * @return 返回点
	 */
	Point getScreenResolution()
	{
		// The resolution is queried once and cached, so later rotation or display changes are not
		// picked up.
		if (screenResolution == null)
		{
			WindowManager manager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
			Display display = manager.getDefaultDisplay();
			this.screenResolution = new Point(display.getWidth(), display.getHeight());
		}
		return this.screenResolution;
	}
}
