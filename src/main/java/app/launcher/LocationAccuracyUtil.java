/*
 * Static helpers that read and write the bearing, speed and vertical accuracy values of an
 * android.location.Location and clear the matching flag bit. Each clear method reads a byte field
 * through CalendarUtils.fieldAccessor(), masks out one bit taken from CalendarUtils, and writes
 * the byte back, so the other bits are left untouched.
 */
package app.launcher;

import android.location.Location;

public abstract class LocationAccuracyUtil {
    public static boolean hasVerticalAccuracy(Location location) {
        return location.hasVerticalAccuracy();
    }

    public static void clearSpeedFlag(Location location) {
        try {
            // The & yields an int, so the cast back to byte is needed for setByte; for example, a
            // byte 0b0110 with mask 0b0010 becomes 0b0100.
            byte flags = (byte) (CalendarUtils.fieldAccessor().getByte(location) & (~CalendarUtils.speedFlagMask()));
            CalendarUtils.fieldAccessor().setByte(location, flags);
        } catch (NoSuchFieldException e) {
            NoSuchFieldError noSuchFieldError = new NoSuchFieldError();
            noSuchFieldError.initCause(e);
            throw noSuchFieldError;
        } catch (IllegalAccessException e2) {
            IllegalAccessError illegalAccessError = new IllegalAccessError();
            illegalAccessError.initCause(e2);
            throw illegalAccessError;
        }
    }

    public static void setSpeedAccuracy(Location location, float f) {
        location.setSpeedAccuracyMetersPerSecond(f);
    }

    public static void setVerticalAccuracy(Location location, float f) {
        location.setVerticalAccuracyMeters(f);
    }

    public static float getSpeedAccuracy(Location location) {
        return location.getSpeedAccuracyMetersPerSecond();
    }

    public static boolean hasBearingAccuracy(Location location) {
        return location.hasBearingAccuracy();
    }

    public static void setBearingAccuracy(Location location, float f) {
        location.setBearingAccuracyDegrees(f);
    }

    public static float getVerticalAccuracy(Location location) {
        return location.getVerticalAccuracyMeters();
    }

    public static void clearBearingFlag(Location location) {
        try {
            byte flags = (byte) (CalendarUtils.fieldAccessor().getByte(location) & (~CalendarUtils.bearingFlagMask()));
            CalendarUtils.fieldAccessor().setByte(location, flags);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            IllegalAccessError illegalAccessError = new IllegalAccessError();
            illegalAccessError.initCause(e);
            throw illegalAccessError;
        }
    }

    public static float getBearingAccuracy(Location location) {
        return location.getBearingAccuracyDegrees();
    }

    public static void clearVerticalFlag(Location location) {
        try {
            // Same read, mask and write sequence as for the speed flag, using the vertical mask.
            byte flags = (byte) (CalendarUtils.fieldAccessor().getByte(location) & (~CalendarUtils.verticalFlagMask()));
            CalendarUtils.fieldAccessor().setByte(location, flags);
        } catch (NoSuchFieldException e) {
            NoSuchFieldError noSuchFieldError = new NoSuchFieldError();
            noSuchFieldError.initCause(e);
            throw noSuchFieldError;
        } catch (IllegalAccessException e2) {
            IllegalAccessError illegalAccessError = new IllegalAccessError();
            illegalAccessError.initCause(e2);
            throw illegalAccessError;
        }
    }

    public static boolean hasSpeedAccuracy(Location location) {
        return location.hasSpeedAccuracy();
    }
}
