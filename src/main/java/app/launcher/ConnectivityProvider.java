package app.launcher;

import android.graphics.drawable.GradientDrawable;

import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.util.SwitchCaseException;

/**
 * The no-argument callbacks that screens hand on; the kind says which one:
 * 5 closes the batched-notifications screen when its list is done with,
 * 11 makes the round background of a dots icon,
 * 24 gives the container scope that the search screen's actions are resolved in.
 */
public final class ConnectivityProvider implements IconDialogCallback {
    public final int kind;
    public final Object owner;

    public ConnectivityProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object produceResult() {
        switch (kind) {
            case 5:
                ((BatchedNotificationsActivity) owner).finish();
                return kotlin.Unit.INSTANCE;
            case 11: {
                GradientDrawable background = new GradientDrawable();
                background.setShape(GradientDrawable.OVAL);
                return background;
            }
            case 24: {
                DependencyContainer container = ApiKeyBuilder.container;
                if (container == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                return container.scopeRegistry.rootScope;
            }
            default:
                throw new SwitchCaseException(kind);
        }
    }
}
