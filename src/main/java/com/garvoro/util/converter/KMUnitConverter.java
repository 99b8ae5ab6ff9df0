/*
 * Supplies distance converters for kilometres and miles from a lazily created singleton.
 * getConvert builds a new UnitConvert on each call, holding a Context for unit labels and an int
 * type compared with TYPE_METRIC's ordinal. Any other value means miles.
 */
package com.garvoro.util.converter;

import android.content.Context;

import com.garvoro.util.R;

public class KMUnitConverter {

    private static final double MILE_CONVERSION_FACTOR = 0.62137;
    private static volatile KMUnitConverter INSTANCE;

    private KMUnitConverter() {
    }

    public static KMUnitConverter getInstance() {
        if (INSTANCE == null) {
            synchronized (KMUnitConverter.class) {
                if (INSTANCE == null) {
                    INSTANCE = new KMUnitConverter();
                }
            }
        }
        return INSTANCE;
    }

    public UnitConvert getConvert(Context context, int type) {
        return new UnitConvert(context, type);
    }

    public class UnitConvert implements Converter {

        private Context context;
        private int type;

        public UnitConvert(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public double value(double metricValue) {
            if (type == UnitType.TYPE_METRIC.ordinal()) {
                return metricValue;
            }
            // Multiplies by 0.62137 miles per kilometre, so 10 km gives 6.2137.
            return metricValue * MILE_CONVERSION_FACTOR;
        }

        @Override
        public String unit() {
            // The Context given to getConvert supplies the label string here.
            if (type == UnitType.TYPE_METRIC.ordinal()) {
                return context.getString(R.string.km_unit);
            }
            return context.getString(R.string.mile_unit);
        }

        @Override
        public double imperialToMetricTo(double value) {
            // Divides whatever the type and without rounding, so 6.2137 miles returns 10 km.
            return value / MILE_CONVERSION_FACTOR;
        }
    }
}
