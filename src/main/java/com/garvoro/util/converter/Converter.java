/*
 * Converts metric values for display, converts imperial input back, and labels the unit.
 */
package com.garvoro.util.converter;

public interface Converter {

    double value(double metricValue);

    double imperialToMetricTo(double value);

    String unit();
}
