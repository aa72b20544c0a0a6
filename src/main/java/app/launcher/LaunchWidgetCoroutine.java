/*
 * Coroutine body that asks the launcher's app list whether a given cache entry is in use by a feed
 * list, and returns that answer. create rebuilds the coroutine with the same launcher, entry and
 * feed list for a new continuation, and invoke runs it immediately.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchWidgetCoroutine extends SuspendLambda implements ScopedAction {
    public final ShortcutController launcher;
    public final CacheEntry widget;
    public final FeedList callback;

    public LaunchWidgetCoroutine(ShortcutController launcher, CacheEntry widget, FeedList callback, Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.widget = widget;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        CacheEntry widget = this.widget;
        FeedList callback = this.callback;
        return new LaunchWidgetCoroutine(launcher, widget, callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before doing any work.
        ResultKt.throwOnFailure(obj);
        // Casts appList to AppList; any other type fails with ClassCastException.
        AppList feedManager = (AppList) this.launcher.appList;
        FeedList feedList = this.callback;
        // isFeedItemUsed's return value is passed straight back as this coroutine's result.
        return feedManager.isFeedItemUsed(this.widget, feedList);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchWidgetCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
