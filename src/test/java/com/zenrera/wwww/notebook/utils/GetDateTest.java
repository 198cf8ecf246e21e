/*
 * Checks that GetDate.getDate() formats today as year年month月day日 from the current Calendar, adding
 * 1 to Calendar.MONTH because that field counts from zero.
 */
package com.zenrera.wwww.notebook.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetDateTest {
    @Test
    public void datesTheNoteWithTheCalendarMonthCountedFromOne() {
        Calendar cal = Calendar.getInstance();
        String expected = cal.get(Calendar.YEAR) + "年" + (cal.get(Calendar.MONTH) + 1) + "月"
                + cal.get(Calendar.DAY_OF_MONTH) + "日";
        assertEquals(expected, GetDate.getDate().toString());
    }
}
