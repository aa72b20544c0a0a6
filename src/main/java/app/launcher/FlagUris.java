package app.launcher;

import android.net.Uri;

/** The content address of a package's flags in Play services' phenotype provider. */
public final class FlagUris {
    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
