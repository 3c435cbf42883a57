/*
 * Checks the display unit UnitMapper returns for each health metric code, and that an unknown code
 * or null yields an empty string.
 */
package app.labels;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitMapperTest {

    @Test
    public void givesEachMetricItsUnit() {
        UnitMapper u = UnitMapper.INSTANCE;
        assertEquals("mmol/L", u.getUnit("bloodSugar"));
        assertEquals("mmHg", u.getUnit("diastolicPressure"));
        assertEquals("mmHg", u.getUnit("systolicPressure"));
        assertEquals("kg", u.getUnit("weight"));
        assertEquals("°C", u.getUnit("temperature"));
        assertEquals("bpm", u.getUnit("heartRate"));
        // A metric with no listed unit, such as height, gets an empty unit rather than a default
        // one.
        assertEquals("", u.getUnit("height"));
        assertEquals("", u.getUnit(null));
    }
}
