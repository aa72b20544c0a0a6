/*
 * Turns a locale into a language tag after adding its likely subtags. On API 24 and later this
 * goes through the Api24 helpers; below that it uses addLikelySubtags on the libcore ICU class,
 * looked up once by reflection when the class loads.
 */
package app.launcher;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public abstract class LocaleCompat {
    public static final Method addLikelySubtagsMethod;

    static {
        Method method;
        // If the lookup fails on older versions, the static initializer throws, so the class fails
        // to load.
        if (Build.VERSION.SDK_INT < 24) {
            try {
                method = Class.forName("libcore.icu.ICU").getMethod("addLikelySubtags", Locale.class);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        } else {
            method = null;
        }
        addLikelySubtagsMethod = method;
    }

    public static String toMaximizedTag(Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Api24.toLanguageTag(Api24.addLikelySubtags(Api24.forLocale(locale)));
        }
        try {
            return LegacyLocale.toLanguageTag((Locale) addLikelySubtagsMethod.invoke(null, locale));
        } catch (InvocationTargetException | IllegalAccessException e) {
            // If the reflective call fails, the tag of the unmodified locale is returned.
            return LegacyLocale.toLanguageTag(locale);
        }
    }
}
