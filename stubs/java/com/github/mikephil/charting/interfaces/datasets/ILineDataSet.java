// Stand-in for MPAndroidChart 3.0.x, which can't be had here.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** What the chart reads from a line data set. */
public interface ILineDataSet {
    List<Entry> getValues();
}
