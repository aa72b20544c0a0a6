package app.launcher;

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

    public static AppTypeConverters convert(String value) {
        return fromString(value);
    }
}
