/*
 * Checks that each converter singleton's getConvert(context, ordinal) gives a Converter whose
 * value() shows a metric number in the chosen unit, whose unit() names that unit and whose
 * imperialToMetricTo() turns an imperial entry back into metric. Robolectric supplies the Context.
 */
package com.garvoro.util.converter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Metric values shown in the user's unit and typed values stored back in metric.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * getConvert takes an int, so these are the enum positions; reordering UnitType would change
     * them.
     */
    private static final int METRIC = UnitType.TYPE_METRIC.ordinal();
    private static final int IMPERIAL = UnitType.TYPE_IMPERIAL.ordinal();

    @Test
    public void heightInCentimetresOrInches() {
        Converter metric = CMUnitConverter.getInstance().getConvert(context, METRIC);
        assertEquals(180, metric.value(180), 0);
        assertEquals("cm", metric.unit());
        Converter imperial = CMUnitConverter.getInstance().getConvert(context, IMPERIAL);
        // 180 cm * 0.3937 = 70.866 in, and dividing by the same factor gives back 180 within 1e-9.
        assertEquals(70.866, imperial.value(180), 1e-9);
        assertEquals("in", imperial.unit());
        assertEquals(180, imperial.imperialToMetricTo(70.866), 1e-9);
    }

    @Test
    public void weightInKilogramsOrPoundsStoredToOneDecimal() {
        Converter metric = KGUnitConverter.getInstance().getConvert(context, METRIC);
        assertEquals("kg", metric.unit());
        Converter imperial = KGUnitConverter.getInstance().getConvert(context, IMPERIAL);
        // 70 kg * 2.20462 = 154.3234 lb.
        assertEquals(154.3234, imperial.value(70), 1e-9);
        assertEquals("lb", imperial.unit());
        // 154 / 2.20462 = 69.85..., which rounds to 69.9 at one decimal and is compared with no
        // tolerance.
        assertEquals(69.9, imperial.imperialToMetricTo(154), 0);
    }

    @Test
    public void distanceInKilometresOrMiles() {
        assertEquals("km", KMUnitConverter.getInstance().getConvert(context, METRIC).unit());
        Converter imperial = KMUnitConverter.getInstance().getConvert(context, IMPERIAL);
        // 10 km * 0.62137 = 6.2137 miles.
        assertEquals(6.2137, imperial.value(10), 1e-9);
        assertEquals("mile", imperial.unit());
        assertEquals(10, imperial.imperialToMetricTo(6.2137), 1e-9);
    }
}
