package app.launcher;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope over a given context, usable wherever the files ask for one of their scopes. */
public final class CoroutineScopeWrapper implements AppScope, MainAppScope, TaskScope, AppCoroutineScope, WorkScope, LaunchScope, LauncherScope, AppPreferences, ScrollCallbacks {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeWrapper(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    /** Runs block on the main thread (the icon picker's loader posts its results so). */
    @Override
    public final void post(kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        MainAppScope.DefaultImpls.post(this, block);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
