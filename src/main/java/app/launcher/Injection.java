package app.launcher;

import android.content.ComponentCallbacks;

import org.koin.core.context.GlobalContext;

/** koin-android's getKoinScope: a component without a scope of its own resolves from the root scope. */
public final class Injection {
    public static Injector scopeOf(ComponentCallbacks component) {
        return Injector.of(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
    }
}
