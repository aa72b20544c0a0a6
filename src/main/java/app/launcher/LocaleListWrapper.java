package app.launcher;

import android.os.LocaleList;

/** A list of locales (androidx LocaleListCompat): wraps the platform LocaleList. */
public final class LocaleListWrapper {
    public final Platform context;

    public LocaleListWrapper(LocaleList localeList) {
        this.context = new Platform(localeList);
    }

    /** The platform side of the list (LocaleListCompat's implementation object). */
    public static final class Platform {
        public final LocaleList localeList;

        public Platform(LocaleList localeList) {
            this.localeList = localeList;
        }

        public Object getLocaleList() {
            return this.localeList;
        }
    }
}
