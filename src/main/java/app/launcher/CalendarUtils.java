package app.launcher;

import android.location.Location;
import android.text.format.Time;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * Calendar helpers (the day-start names all clear the time of day, in place). The same name is also the
 * base of {@link AnimatableController}: something that starts and stops an animation, and holds the
 * reflective access to {@link Location}'s field mask that {@link LocationAccuracyUtil} clears flags in.
 */
public abstract class CalendarUtils {
    private static Field fieldsMaskField;
    private static Integer speedAccuracyMask;
    private static Integer bearingAccuracyMask;
    private static Integer verticalAccuracyMask;

    public abstract void start2();

    public abstract void stop2();

    /** Sets the calendar to midnight (start) of its day. */
    public static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static void clearTimeOfDay(Calendar calendar) {
        clearTime(calendar);
    }

    public static void truncateToDay(Calendar calendar) {
        clearTime(calendar);
    }

    public static void startOfDay(Calendar calendar) {
        clearTime(calendar);
    }

    public static void normalize(Calendar calendar) {
        clearTime(calendar);
    }

    /** Julian day of the calendar's time in its own time zone, as the calendar provider counts days. */
    @SuppressWarnings("deprecation")
    public static int getJulianDay(Calendar calendar) {
        long offsetSeconds = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 1000L;
        return Time.getJulianDay(calendar.getTimeInMillis(), offsetSeconds);
    }

    /** Location's hidden mFieldsMask, made accessible. */
    public static Field fieldAccessor() throws NoSuchFieldException {
        if (fieldsMaskField == null) {
            Field field = Location.class.getDeclaredField("mFieldsMask");
            field.setAccessible(true);
            fieldsMaskField = field;
        }
        return fieldsMaskField;
    }

    public static int speedFlagMask() throws NoSuchFieldException, IllegalAccessException {
        if (speedAccuracyMask == null) {
            speedAccuracyMask = readLocationMask("HAS_SPEED_ACCURACY_MASK");
        }
        return speedAccuracyMask;
    }

    public static int bearingFlagMask() throws NoSuchFieldException, IllegalAccessException {
        if (bearingAccuracyMask == null) {
            bearingAccuracyMask = readLocationMask("HAS_BEARING_ACCURACY_MASK");
        }
        return bearingAccuracyMask;
    }

    public static int verticalFlagMask() throws NoSuchFieldException, IllegalAccessException {
        if (verticalAccuracyMask == null) {
            verticalAccuracyMask = readLocationMask("HAS_VERTICAL_ACCURACY_MASK");
        }
        return verticalAccuracyMask;
    }

    private static int readLocationMask(String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = Location.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(null);
    }
}
