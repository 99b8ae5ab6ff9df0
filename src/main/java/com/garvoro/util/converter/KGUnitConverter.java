/*
 * Supplies weight converters for kilograms and pounds from a lazily created singleton. Each
 * getConvert call returns a new UnitConvert bound to a Context and a type. Only a type equal to
 * TYPE_METRIC's ordinal stays in kilograms.
 */
package com.garvoro.util.converter;

import android.content.Context;

import com.garvoro.util.R;
import com.garvoro.util.Utils;

/**
 * kg 单位转换
 */
public class KGUnitConverter {

    private static final double POUND_CONVERSION_FACTOR = 2.20462;
    private static volatile KGUnitConverter INSTANCE;

    private KGUnitConverter() {
    }

    public static KGUnitConverter getInstance() {
        if (INSTANCE == null) {
            synchronized (KGUnitConverter.class) {
                if (INSTANCE == null) {
                    INSTANCE = new KGUnitConverter();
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
            // 70 kg times 2.20462 gives 154.3234, which is returned unrounded.
            return metricValue * POUND_CONVERSION_FACTOR;
        }

        @Override
        public double imperialToMetricTo(double value) {
            // Unlike the other converters, this result is rounded to one decimal: 154.3 / 2.20462
            // is about 69.99 and is returned as 70.0.
            return Utils.formatToOneDecimal(value / POUND_CONVERSION_FACTOR);
        }

        @Override
        public String unit() {
            if (type == UnitType.TYPE_METRIC.ordinal()) {
                return context.getString(R.string.kg_unit);
            }
            // Any non-metric type uses the ib_unit string.
            return context.getString(R.string.ib_unit);
        }
    }

}
