package core;

public final class TimeUtils {
    private TimeUtils() {
    }

    // whether now is less than window milliseconds after time
    public static boolean isWithin(long time, long window, long now) {
        return now - time < window;
    }

    // whether the current time is less than window milliseconds after time
    public static boolean isRecent(long time, long window) {
        return isWithin(time, window, System.currentTimeMillis());
    }
}
