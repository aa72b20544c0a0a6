/*
 * Builds calendar time spans in the default time zone and locale.
 */
package app.launcher;

import java.util.Calendar;

public final class YearRanges {
   public static TimeRangeImpl getYearRange(int year) {
      Calendar calendar = Calendar.getInstance();

      calendar.set(Calendar.YEAR, year);
      calendar.set(Calendar.DAY_OF_YEAR, 1);
      CalendarUtils.clearTime(calendar);

      // The start is the first day of the year after CalendarUtils.clearTime.
      long startMillis = calendar.getTimeInMillis();

      calendar.add(Calendar.YEAR, 1);
      // The end is one second before the same instant a year later, so the range closes just
      // inside the year.
      calendar.add(Calendar.SECOND, -1);
      return new TimeRangeImpl(startMillis, calendar.getTimeInMillis());
   }

   public static int getAcademicYear() {
      Calendar now = Calendar.getInstance();
      long currentMillis = System.currentTimeMillis();

      int currentYear = now.get(Calendar.YEAR);

      // Calendar months are zero-based, so 7 is August. An instant before the first of August in
      // year Y returns Y-1, and one on or after it returns Y.
      now.set(Calendar.MONTH, 7);
      now.set(Calendar.DAY_OF_MONTH, 1);
      CalendarUtils.clearTime(now);

      return currentMillis < now.getTimeInMillis()
            ? currentYear - 1
            : currentYear;
   }
}
