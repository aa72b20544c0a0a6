package core;

import android.content.ComponentCallbacks;

import app.launcher.Injector;

import org.koin.core.context.GlobalContext;

/** Koin's ComponentCallbacks.getKoin() for an Android component: the root scope of the started container. */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    public static Injector of(ComponentCallbacks component) {
        return Injector.of(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
    }
}
