/*
 * Static wrappers that build a LocaleList from given locales or fetch the system's default and
 * adjusted default locale lists.
 */
package app.launcher;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListCompat {

    public static LocaleList createLocaleList(Locale... localeArr) {

        return new LocaleList(localeArr);
    }

    public static LocaleList getAdjustedDefaultLocales() {

        return LocaleList.getAdjustedDefault();
    }

    public static LocaleList getDefaultLocales() {

        return LocaleList.getDefault();
    }
}
