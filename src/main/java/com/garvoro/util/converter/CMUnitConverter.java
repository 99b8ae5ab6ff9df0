/*
 * Supplies length converters for centimetres and inches through a lazily created singleton. Each
 * getConvert call returns a new UnitConvert. A type equal to TYPE_METRIC's ordinal keeps
 * centimetres, and any other int is handled as imperial.
 */
package com.garvoro.util.converter;

import android.content.Context;

import com.garvoro.util.R;

public class CMUnitConverter {

    private static final double CM_CONVERSION_FACTOR = 0.3937;

    private static volatile CMUnitConverter INSTANCE;

    private CMUnitConverter() {
    }

    /**
     * Double-checked locking on the volatile field creates the instance once.
     */
    public static CMUnitConverter getInstance() {
        if (INSTANCE == null) {
            synchronized (CMUnitConverter.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CMUnitConverter();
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
            // Multiplies by 0.3937 inches per centimetre, so 100 cm gives 39.37.
            return metricValue * CM_CONVERSION_FACTOR;
        }

        @Override
        public String unit() {
            if (type == UnitType.TYPE_METRIC.ordinal()) {
                return context.getString(R.string.cm_unit);
            }
            return context.getString(R.string.in_unit);
        }

        @Override
        public double imperialToMetricTo(double value) {
            // Divides by the same factor whatever the type, so 39.37 in returns 100 cm.
            return value / CM_CONVERSION_FACTOR;
        }
    }
}
