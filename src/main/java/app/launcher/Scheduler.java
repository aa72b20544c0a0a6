package app.launcher;

import android.content.Context;

/** The app context, scope and cache factory that the apps monitor and its shortcut previews work with. */
public final class Scheduler implements DownloadIndexProvider, AlarmScheduler, StyleSource {
    public final Context context;
    public final AppScope scope;
    public final CacheFactory2 cacheFactory;

    public Scheduler(Context context, AppScope scope, CacheFactory2 cacheFactory) {
        this.context = context;
        this.scope = scope;
        this.cacheFactory = cacheFactory;
    }
}
