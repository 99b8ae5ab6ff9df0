/*
 * Keeps a linked NestedScrollView from taking over touches that begin inside this layout, so its
 * children get drags instead of the scroll view scrolling. While a gesture is in progress the
 * layout asks the scroll view not to intercept, and it releases that request when the finger
 * lifts; until setScrollView is called it changes nothing.
 */
package com.garvoro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

public class MapViewRelativeLayout extends RelativeLayout {
    public MapViewRelativeLayout(Context context) {
        super(context);
    }

    public MapViewRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapViewRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapViewRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private NestedScrollView scrollView;

    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * 用来判断是否拦截某个事件，如果当前View拦截了某个事件，
     * 那么在同一个事件序列当中，此方法不会被再次调用，返回结果表示是否拦截当前事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no scroll view linked, events pass through untouched.
        if (scrollView == null) {
            return false;
        }
        // Any action other than UP, including DOWN and MOVE, keeps the scroll view from
        // intercepting.
        if (ev.getAction() == MotionEvent.ACTION_UP) {//如果手离开屏幕，则设置scrollView可以拦截点击事件
            scrollView.requestDisallowInterceptTouchEvent(false);
        } else {//否则，设置scrollView不允许拦截事件
            scrollView.requestDisallowInterceptTouchEvent(true);
        }
        // Never intercepts, so the children still receive every event.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every event that reaches this layout itself, so touches the children do not
        // handle are not passed on to its parents.
        return true;
    }
}
