/*
 * Declares five state callbacks: a three-value size update, pull, release, refreshing and reset.
 */
package com.garvoro.view.util;

public interface Refresh {
	
	public void setHeight(float height, float rotate, float height2);
	public void setRefresh(boolean isTouchMotionUp);
	public void setPullToRefresh();
	public void setReleaseToRefresh();
	public void onReset();

}
