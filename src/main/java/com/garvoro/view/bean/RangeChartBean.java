/*
 * Holds one bar's value range together with its normal and selected colours, as plain fields with
 * getters and setters and no validation.
 */
package com.garvoro.view.bean;

public class RangeChartBean
{
	//柱子范围
	private float minValue = 0;

	private double maxValue;

	private int valueColor;

	private int valueSelectedColor;

	/**
	 * With this constructor minValue stays 0, so the range starts at zero.
	 */
	public RangeChartBean(double maxValue, int valueColor, int valueSelectedColor)
	{
		this.maxValue = maxValue;
		this.valueColor = valueColor;
		this.valueSelectedColor = valueSelectedColor;
	}

	/**
	 * Arguments run max before min. The float max is widened to double, and nothing checks that
	 * min is below max.
	 */
	public RangeChartBean(float maxValue, float minValue, int valueColor, int valueSelectedColor)
	{
		this.maxValue = maxValue;
		this.minValue = minValue;
		this.valueColor = valueColor;
		this.valueSelectedColor = valueSelectedColor;
	}

	public double getMaxValue()
	{
		return maxValue;
	}

	public void setMaxValue(double maxValue)
	{
		this.maxValue = maxValue;
	}

	public float getMinValue()
	{
		return minValue;
	}

	public void setMinValue(float minValue)
	{
		this.minValue = minValue;
	}

	public int getValueColor()
	{
		return valueColor;
	}

	public void setValueColor(int valueColor)
	{
		this.valueColor = valueColor;
	}

	public int getValueSelectedColor()
	{
		return valueSelectedColor;
	}

	public void setValueSelectedColor(int valueSelectedColor)
	{
		this.valueSelectedColor = valueSelectedColor;
	}

}
