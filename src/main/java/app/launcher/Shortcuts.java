/*
 * Groups eight collaborators into one object whose fields are all set once in the constructor and
 * never change.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

public final class Shortcuts {
    public final AppComponents context;
    public final Events events;
    public final IconCache iconCache;
    public final Images images;
    public final AppScope appScope;
    public final CoroutineScope coroutineScope;
    public final TaskDispatcher taskDispatcher;
    public final Uploader uploader;

    /**
     * Parameter order differs from field order: images comes before events, and coroutineScope
     * before appScope, so callers must follow this signature rather than the field list.
     */
    public Shortcuts(AppComponents context, Images images, Events events,
                     IconCache iconCache, TaskDispatcher taskDispatcher, Uploader uploader,
                     CoroutineScope coroutineScope, AppScope appScope) {
        this.context = context;
        this.images = images;
        this.events = events;
        this.iconCache = iconCache;
        this.taskDispatcher = taskDispatcher;
        this.uploader = uploader;
        this.coroutineScope = coroutineScope;
        this.appScope = appScope;
    }
}
