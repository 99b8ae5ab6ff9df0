/*
 * Supplies a view for pull-to-refresh states, built from the same label-and-progress-bar layout
 * used for loading more. Unlike the loading view, the progress bar stays visible while pulling, at
 * the release point and while refreshing, and only onReset hides it. Size updates and
 * setToFirstFloor do nothing.
 */
package com.garvoro.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvoro.view.R;

public class DefaultRefreshView extends RefreshView {
	
	private TextView tvContent;
	private ProgressBar pbPoint;

	public DefaultRefreshView(Context context) {
		this(context, null);
	}
	
	public DefaultRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// The inflated view is kept only as a local, since later updates go through the two child
		// references.
		View viewContent = LayoutInflater.from(context).inflate(R.layout.pull_up_loading_view_text, null);
		addView(viewContent);
		
		tvContent = (TextView) viewContent.findViewById(R.id.tv_content);
		pbPoint = (ProgressBar) viewContent.findViewById(R.id.pb_point);
		
	}

	@Override
	public void setHeight(float height, float rotate, float height2) {
	}

	@Override
	public void setRefresh(boolean isTouchMotionUp) {
		pbPoint.setVisibility(View.VISIBLE);
		tvContent.setText("正在刷新");
		
	}

	@Override
	public void setPullToRefresh() {
		pbPoint.setVisibility(View.VISIBLE);
		tvContent.setText("下拉刷新");
		
	}

	@Override
	public void setToFirstFloor() {
	}

	@Override
	public void setReleaseToRefresh() {
		pbPoint.setVisibility(View.VISIBLE);
		tvContent.setText("释放刷新");
		
	}

	@Override
	public void onReset() {
		pbPoint.setVisibility(View.GONE);
		
	}

}
