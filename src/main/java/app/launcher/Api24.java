/*
 * Static wrappers over the android.icu ULocale calls added in API 24: callers turn a Locale into a
 * ULocale, fill in likely subtags and take its language tag.
 */
package app.launcher;

import android.icu.util.ULocale;

import java.util.Locale;

/** The ICU locale calls of API 24. */
public final class Api24 {
    private Api24() {
    }

    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static ULocale addLikelySubtags(ULocale locale) {
        return ULocale.addLikelySubtags(locale);
    }

    public static String toLanguageTag(ULocale locale) {
        return locale.toLanguageTag();
    }
}
