package app.launcher;

import android.net.Uri;

/**
 * The providers of the Sesame integration: the Sesame app's integration state, which answers a row
 * (package, enabled) for the package queried, and this launcher's icon provider, named on init.
 */
public final class SesameProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://ninja.sesame.app.edge.integration");

    // Authority of the icon provider: the launcher's package followed by ".sesame-lib.icons"
    public static String authority;

    private SesameProvider() {
    }
}
