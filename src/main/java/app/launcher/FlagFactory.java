package app.launcher;

import android.net.Uri;

/** Makes the flags of one Play services package: the package's flag address and the prefixes of its flag names. */
public final class FlagFactory {
    public final Uri uri;
    public final String prefix;
    public final String suffix;
    public final boolean skipGservices;
    public final boolean disableBypassPhenotype;

    public FlagFactory(Uri uri, String prefix, String suffix, boolean skipGservices, boolean disableBypassPhenotype) {
        this.uri = uri;
        this.prefix = prefix;
        this.suffix = suffix;
        this.skipGservices = skipGservices;
        this.disableBypassPhenotype = disableBypassPhenotype;
    }

    public final Flag createFlag(String name, boolean defaultValue) {
        return new Flag(this.prefix + name, defaultValue);
    }
}
