// Stand-in for MPAndroidChart 3.0.x, which can't be had here.
package com.github.mikephil.charting.components;

/**
 * No 10% top and bottom space, unlike the library.
 */
public class YAxis extends AxisBase {
}
