package app.launcher;

import android.content.Context;

/** Caches what the search results need from the context: icons and alert times. */
public final class ContextCacheProvider {
    public final Context context;
    public final IconSource iconSource;
    public final AlertTimeSource alertTimeSource;

    public ContextCacheProvider(Context context, IconSource iconSource, AlertTimeSource alertTimeSource) {
        this.context = context;
        this.iconSource = iconSource;
        this.alertTimeSource = alertTimeSource;
    }
}
