package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

/** The companion of {@link AppTypeConverters}: a normalized label from its stored text. */
public final class CategoryConverter {
    public static AppTypeConverters fromString(String value) {
        return new AppTypeConverters(value);
    }

    public static AppTypeConverters of(String value) {
        return fromString(value);
    }

    public static AppTypeConverters fromName(String value) {
        return fromString(value);
    }

    /** A label to search by: each word after the first is marked with the word break '\u0017', which the normalizing keeps. */
    public static AppTypeConverters convert(String value) {
        return fromString(value == null ? null : value.replaceAll("(\\s)(?=\\S)", "$1\u0017"));
    }

    /** The notification category stored as {@code value} (NONE for a number no category has). */
    public final NotificationCategory fromValue(Integer value) {
        if (value != null) {
            for (NotificationCategory category : NotificationCategory.values()) {
                if (category.getAsInt() == value) {
                    return category;
                }
            }
        }
        return NotificationCategory.NONE;
    }

    /** {@link #fromValue} under the name the notification loader calls. */
    public final NotificationCategory load(Integer value) {
        return fromValue(value);
    }
}
