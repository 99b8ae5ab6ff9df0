/*
 * Supplies a view for the loading-more state: it inflates a layout holding a label and a progress
 * bar and adds it as its child. It then changes both as the state methods are called. Pull height
 * is ignored, and only setRefresh shows the progress bar.
 */
package com.garvoro.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvoro.view.R;

public class DefaultLoadView extends LoadView {

	private View viewContent;
	private TextView tvContent;
	private ProgressBar pbPoint;

	public DefaultLoadView(Context context) {
		this(context, null);
	}
	
	public DefaultLoadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// With a null root, the layout's own root layout parameters are not applied, so addView
		// gives it default ones.
		viewContent = LayoutInflater.from(context).inflate(R.layout.pull_up_loading_view_text, null);
		addView(viewContent);
		
		tvContent = (TextView) viewContent.findViewById(R.id.tv_content);
		pbPoint = (ProgressBar) viewContent.findViewById(R.id.pb_point);
		
	}
	
	@Override
	public void setHeight(float height, float height1, float height2) {
	}

	@Override
	public void setRefresh(boolean isTouchMotionUp) {
		tvContent.setText("正在加载更多");
		pbPoint.setVisibility(View.VISIBLE);
		
	}
	
	@Override
	public void setPullToRefresh() {
		pbPoint.setVisibility(View.GONE);
		tvContent.setText("上拉加载更多");
		
	}

	@Override
	public void setReleaseToRefresh() {
		pbPoint.setVisibility(View.GONE);
		tvContent.setText("释放加载更多");
		
	}

	/**
	 * Hides only the progress bar; the label keeps whatever text it last had.
	 */
	@Override
	public void onReset() {
		pbPoint.setVisibility(View.GONE);
		
	}

}
