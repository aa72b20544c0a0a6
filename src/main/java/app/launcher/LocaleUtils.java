package app.launcher;

import android.os.LocaleList;

import androidx.core.text.ICUCompat;

import java.util.ArrayList;
import java.util.Locale;

/** Locale helpers for picking transliterators. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** The ISO 15924 script of the locale, filled in from likely subtags where the locale names none. */
    public static String getScript(Locale locale) {
        return ICUCompat.maximizeAndGetScript(locale);
    }

    public static ArrayList<Locale> toList(LocaleList localeList) {
        ArrayList<Locale> list = new ArrayList<>(localeList.size());
        for (int i = 0; i < localeList.size(); i++) {
            list.add(localeList.get(i));
        }
        return list;
    }
}
