package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.PermissionUsageActivity;

import kotlin.Unit;

/** The actions that notices, dialogs and module definitions hand on; kind selects which one runs. */
public final class ViewActionDispatcher implements ScopedAction {
    public final int kind;
    public final Object target;

    public ViewActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // The add-to-category sheet's answer (a TileCollector's sheet): each row has run its own action.
                return Unit.INSTANCE;
            case 5: {
                // "Hide apps" on the hidden apps tip's sheet: the hidden apps editor opens (as the settings' row opens it), the tip goes.
                SettingsState state = (SettingsState) this.target;
                Injector scope = (Injector) DelayHelper.getInstance().scopeRegistry.rootScope;
                DetailsRef details = (DetailsRef) scope.get(ProviderKeys.keyOf(DetailsRef.class), null, null);
                ((ScreenController) scope.get(ProviderKeys.keyOf(ScreenController.class), null, null))
                        .switchScreen(new HiddenAppsList(new LauncherModel(new LauncherHost(details, ((AppList) state.context).preferenceFeed))));
                ((OnboardingManager) state.onboarding).setFlag(true, 8L);
                return Unit.INSTANCE;
            }
            case 15:
                // A long click on a tile of the agenda's weather timeline goes to the timeline's listener.
                return ((HolderFactory) this.target).listener.onTileLongClick((View) first, (TimelineItem) second);
            case 17:
                // The definition of the app scope: the scope created when the module was declared.
                return this.target;
            case 22: {
                // "Show" on the notice that batched notifications arrived.
                Context context = ((View) second).getContext();
                context.startActivity(new Intent(context, BatchedNotificationsActivity.class));
                return Unit.INSTANCE;
            }
            case 24:
                // The buttons of the permission usage dialog close its activity.
                ((PermissionUsageActivity) this.target).finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No action of kind " + this.kind);
        }
    }
}
