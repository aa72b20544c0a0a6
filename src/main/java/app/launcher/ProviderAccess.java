package app.launcher;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Koin's ComponentCallbacks.getKoinScope(): the component's own scope where it has one, else the root. */
public final class ProviderAccess {
    private ProviderAccess() {
    }

    public static Injector getProvider(ComponentCallbacks owner) {
        return Injector.of(AndroidKoinScopeExtKt.getKoinScope(owner));
    }
}
