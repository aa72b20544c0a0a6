/*
 * Each instance is a Function0 whose invoke looks up one service in the global Koin container. The
 * service is chosen by kind and keyed by the class key that ProviderKeys builds.
 */
package common;

import android.content.SharedPreferences;

import app.launcher.Analytics;
import app.launcher.AppList;
import app.launcher.AppScope;
import app.launcher.PermissionManager;
import app.launcher.ProviderKeys;
import app.launcher.SettingsStore;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.jvm.functions.Function0;
import org.koin.core.context.GlobalContext;

/** The notification listener's lazily resolved dependencies, one kind per field, from the running Koin. */
public final class ListenerDependency implements Function0<Object> {
    /**
     * Kept for the caller, but invoke never reads it.
     */
    public final NotificationListener listener;
    /**
     * Fixed at construction and selects the type to resolve; for example, kind 3 returns the
     * SharedPreferences binding and kind 9 returns Analytics.
     */
    public final int kind;

    public ListenerDependency(NotificationListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    /**
     * Passes a null qualifier and null parameters, so the default binding for the type is
     * returned; Koin must already be started when this runs.
     */
    private static Object resolve(Class<?> type) {
        return GlobalContext.INSTANCE.get().get(ProviderKeys.keyOf(type), null, null);
    }

    @Override
    public Object invoke() {
        // Only kinds 0, 1, 2, 3, 5, 8 and 9 resolve a service; any other value throws.
        switch (kind) {
            case 0:
                return resolve(PermissionManager.class);
            case 1:
                return resolve(AppScope.class);
            case 2:
                return resolve(SummaryDependencies.class);
            case 3:
                return resolve(SharedPreferences.class);
            case 5:
                return resolve(AppList.class);
            case 8:
                return resolve(SettingsStore.class);
            case 9:
                return resolve(Analytics.class);
            default:
                // kinds 4, 6 and 7 back fields the listener never reads: their types are not known
                throw new SwitchCaseException(kind);
        }
    }
}
