/*
 * Checks the date helpers: the gate that compares a date or time with now, whole-day differences,
 * and weekday labels.
 */
package com.cydadex.ad

import com.cydadex.ad.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdDateRulesTest {
    @Test
    fun dateGateDayCountAndSunday() {
        // Only a past date passes the gate, and today's date counts as not yet passed.
        assertTrue(DateUtils.compareDate("2000-01-01", "yyyy-MM-dd"))
        assertFalse(DateUtils.compareDate("2999-01-01", "yyyy-MM-dd"))
        assertFalse(DateUtils.compareDate(DateUtils.getDate("yyyy-MM-dd"), "yyyy-MM-dd"))
        // No time of the day is later than 23:59, so the evening window never opens early.
        assertFalse(DateUtils.compareDate("23:59", "HH:mm"))
        assertFalse(DateUtils.compareDate("", "HH:mm"))
        // Whole days from the first date to the second: 1 for consecutive days, 0 for the same
        // day.
        assertEquals(1, DateUtils.dateDiffDay("2024-01-01", "2024-01-02", "yyyy-MM-dd"))
        assertEquals(0, DateUtils.dateDiffDay("2024-01-02", "2024-01-02", "yyyy-MM-dd"))
        // A Sunday and the Monday after it map to the two labels asserted.
        assertEquals("周日", DateUtils.getWeekday("2024-01-07"))
        assertEquals("周一", DateUtils.getWeekday("2024-01-08"))
    }
}
