/*
 * Moves locale lists into and out of a Configuration: setLocales copies the list from the
 * wrapper's context field, and getLocales reads the configuration's list back.
 */
package app.launcher;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationLocales {

    public static void setLocales(Configuration configuration, LocaleListWrapper value) {
        Object obj = value.context.getLocaleList();
        configuration.setLocales((LocaleList) obj);
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }
}
