/*
 * Launches launcher work in the background. start, open and onInput each launch a coroutine on a
 * scope built from the IO dispatcher and return its Job. Each launched task object receives this
 * router, plus the URI and input event where given. The dispatcher field keeps the Dispatcher2
 * supplied at construction.
 */
package app.launcher;

import android.net.Uri;
import android.view.InputEvent;
import kotlinx.coroutines.Job;

public final class ActionRouter {
    public final Dispatcher2 dispatcher;

    public ActionRouter(Dispatcher2 clientDispatcher) {
        this.dispatcher = clientDispatcher;
    }

    public Job route(RouteRequest request) {
        throw null;
    }

    public Job start() {
        // Each call builds its scope anew and returns without waiting for the task, so the caller
        // gets a Job it can join or cancel.
        return AnimationAwaiter.launch$default(CoroutineLauncher.scope(CacheFactory.ofDispatcher(DispatcherHolder.IO)), null, 0, new ServiceWarmupCoroutine(this, null), 3);
    }

    public Job open(Uri uri) {
        return AnimationAwaiter.launch$default(CoroutineLauncher.scope(CacheFactory.ofDispatcher(DispatcherHolder.IO)), null, 0, new UriLoadTask(this, uri, null), 3);
    }

    public Job onInput(Uri uri, InputEvent inputEvent) {
        return AnimationAwaiter.launch$default(CoroutineLauncher.scope(CacheFactory.ofDispatcher(DispatcherHolder.IO)), null, 0, new InputEventCoroutine(this, uri, inputEvent, null), 3);
    }

    public Job submitSource(SourceRequest request) {
        throw null;
    }

    public Job submitTarget(TargetRequest request) {
        throw null;
    }
}
