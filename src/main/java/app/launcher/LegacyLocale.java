package app.launcher;

import java.util.Locale;

/** The locale calls used before API 24. */
public final class LegacyLocale {
    private LegacyLocale() {
    }

    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
