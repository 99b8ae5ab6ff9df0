/*
 * Fluent shadow settings: every setter returns a Shadow, so calls can chain before commit(). Each
 * size setter has a plain form and one taking an int unit, and color takes either a value or a
 * resource id.
 */
package com.garvoro.view.util;

public interface Shadow {
	
	public abstract Shadow setBlurRadius(float blurRadius);
	
	public abstract Shadow setBlurRadius(int unit, float blurRadius);
	
	public abstract Shadow setShadowRadius(float radius);
	
	public abstract Shadow setShadowRadius(int unit, float shadowRadius);
	
	public abstract Shadow setXOffset(float xOffset);
	
	public abstract Shadow setXOffset(int unit, float xOffset);
	
	public abstract Shadow setYOffset(float yOffset);
	
	public abstract Shadow setYOffset(int unit, float yOffset);
	
	public abstract Shadow setShadowColor(int shadowColor);
	
	public abstract Shadow setShadowColorRes(int shadowColorRes);
	
	public abstract void commit();

}
