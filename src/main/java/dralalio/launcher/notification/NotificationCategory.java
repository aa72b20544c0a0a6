/*
 * Pairs each Android Notification category string with a fixed integer code. ENTRIES wraps
 * values() once, in declaration order, and getEntries hands out that same list object on every
 * call.
 */
package dralalio.launcher.notification;

import android.app.Notification;

import app.ArrayEnumValueList;
import app.EnumValueList;

/**
 * A notification's category (Notification.category), with the number the notification tables store
 * for it. NONE stands for a missing or unknown category.
 */
public enum NotificationCategory {
    /**
     * For every constant here the number equals its ordinal (NONE 0, CALL 1, … VOICEMAIL 21).
     * Stored rows hold the number, so changing an existing pair changes what already stored values
     * mean.
     */
    NONE(null, 0),
    CALL(Notification.CATEGORY_CALL, 1),
    NAVIGATION(Notification.CATEGORY_NAVIGATION, 2),
    MESSAGE(Notification.CATEGORY_MESSAGE, 3),
    EMAIL(Notification.CATEGORY_EMAIL, 4),
    EVENT(Notification.CATEGORY_EVENT, 5),
    PROMO(Notification.CATEGORY_PROMO, 6),
    ALARM(Notification.CATEGORY_ALARM, 7),
    PROGRESS(Notification.CATEGORY_PROGRESS, 8),
    SOCIAL(Notification.CATEGORY_SOCIAL, 9),
    ERROR(Notification.CATEGORY_ERROR, 10),
    TRANSPORT(Notification.CATEGORY_TRANSPORT, 11),
    SYSTEM(Notification.CATEGORY_SYSTEM, 12),
    SERVICE(Notification.CATEGORY_SERVICE, 13),
    REMINDER(Notification.CATEGORY_REMINDER, 14),
    RECOMMENDATION(Notification.CATEGORY_RECOMMENDATION, 15),
    STATUS(Notification.CATEGORY_STATUS, 16),
    WORKOUT(Notification.CATEGORY_WORKOUT, 17),
    LOCATION_SHARING(Notification.CATEGORY_LOCATION_SHARING, 18),
    STOPWATCH(Notification.CATEGORY_STOPWATCH, 19),
    MISSED_CALL(Notification.CATEGORY_MISSED_CALL, 20),
    VOICEMAIL(Notification.CATEGORY_VOICEMAIL, 21);

    /**
     * Built during class initialization, after all constants exist, because an enum's static
     * fields are initialized after its constants.
     */
    private static final EnumValueList ENTRIES = new ArrayEnumValueList(values());

    private final String asString;
    private final int asInt;

    /**
     * Each constant's pair is fixed here and never changes afterwards.
     */
    NotificationCategory(String asString, int asInt) {
        this.asString = asString;
        this.asInt = asInt;
    }

    public static EnumValueList getEntries() {
        return ENTRIES;
    }

    /** The Notification.category string (null for NONE). */
    public String getAsString() {
        return asString;
    }

    /** The number stored in the category column. */
    public int getAsInt() {
        return asInt;
    }
}
