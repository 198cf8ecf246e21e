/*
 * Builds today's date from the default Calendar as a year, month and day string joined with the
 * Chinese unit characters.
 */
package com.zenrera.wwww.notebook.utils;

import java.util.Calendar;

public class GetDate {
   public static StringBuilder getDate() {
        StringBuilder str = new StringBuilder();

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so January reads 0 and is shifted to 1.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        str.append(year + "年").append(month + "月").append(day + "日");

        return str;
    }
}
