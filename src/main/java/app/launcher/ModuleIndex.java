/*
 * Builds one definition of the notification module each time the container invokes it, choosing
 * what to build by the kind fixed at construction. invoke casts its scope argument to Injector and
 * pulls every constructor argument from it by type key via ProviderKeys.keyOf, passing null for
 * the other two lookup arguments. The args parameter is ignored. Kinds 0, 2, 3, 4 and 5 construct
 * new objects; kind 1 hands back an object already bound in the container.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import common.SummaryDependencies;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import kotlinx.coroutines.CoroutineScope;

/**
 * Definitions of the notification module (ActionHandler2); the kind says which: 0 the wellbeing
 * migration notice, 1 the fonts under the module's name for them, 2 the notification listener's
 * notices, 3 the notification digest, 4 what the listener's summary notifier is made with, 5 the batched
 * notifications screen's view model. Each
 * argument is taken from the container by its type.
 */
public final class ModuleIndex implements ScopedAction {
    /**
     * Valid values are 0 to 5; any other value only fails when invoke runs, not here.
     */
    public final int kind;

    public ModuleIndex(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object args) {
        // A scope that is not an Injector fails here with ClassCastException before any kind is
        // checked.
        Injector injector = (Injector) scope;
        switch (kind) {
            case 0:
                return new WellbeingMigrationListener(
                        (LauncherScope) injector.get(ProviderKeys.keyOf(LauncherScope.class), null, null),
                        (SharedPreferences) injector.get(ProviderKeys.keyOf(SharedPreferences.class), null, null),
                        (EventBus) injector.get(ProviderKeys.keyOf(EventBus.class), null, null),
                        (CoroutineScope) injector.get(ProviderKeys.keyOf(CoroutineScope.class), null, null));
            // Returns the object bound under FontManager itself rather than a new one, so the
            // module's name for the fonts and FontManager reach the same object.
            case 1:
                return injector.get(ProviderKeys.keyOf(FontManager.class), null, null);
            case 2:
                // Needs only the event bus and a coroutine scope, both fetched from the container.
                return new ListenerHolder(
                        (EventBus) injector.get(ProviderKeys.keyOf(EventBus.class), null, null),
                        (CoroutineScope) injector.get(ProviderKeys.keyOf(CoroutineScope.class), null, null));
            case 3:
                // Nine dependencies, passed in the constructor's parameter order; each cast must
                // match the type the key names, except the scope argument noted below.
                return new NotificationDigest(
                        (DrawerController) injector.get(ProviderKeys.keyOf(DrawerController.class), null, null),
                        // the digest shows its dialogs on its scope: the dialog navigator (an AppScope too)
                        (AppScope) injector.get(ProviderKeys.keyOf(UsageRepository.class), null, null),
                        (Analytics) injector.get(ProviderKeys.keyOf(Analytics.class), null, null),
                        (Database) injector.get(ProviderKeys.keyOf(Database.class), null, null),
                        (Metrics) injector.get(ProviderKeys.keyOf(Metrics.class), null, null),
                        (Context) injector.get(ProviderKeys.keyOf(Context.class), null, null),
                        (Balancer) injector.get(ProviderKeys.keyOf(Balancer.class), null, null),
                        (Identity) injector.get(ProviderKeys.keyOf(Identity.class), null, null),
                        (InviteSource) injector.get(ProviderKeys.keyOf(InviteSource.class), null, null));
            case 4:
                // The summary notifier's eleven dependencies, resolved in one go; every key must
                // be bound or the lookup fails before the object exists.
                return new SummaryDependencies(
                        (SharedPreferences) injector.get(ProviderKeys.keyOf(SharedPreferences.class), null, null),
                        (TaskScope) injector.get(ProviderKeys.keyOf(TaskScope.class), null, null),
                        (Body) injector.get(ProviderKeys.keyOf(Body.class), null, null),
                        (UserProfileManager) injector.get(ProviderKeys.keyOf(UserProfileManager.class), null, null),
                        (CoroutineDispatchers) injector.get(ProviderKeys.keyOf(CoroutineDispatchers.class), null, null),
                        (NotificationDao) injector.get(ProviderKeys.keyOf(NotificationDao.class), null, null),
                        (EventBus) injector.get(ProviderKeys.keyOf(EventBus.class), null, null),
                        (ActionJobQueue) injector.get(ProviderKeys.keyOf(ActionJobQueue.class), null, null),
                        (Context) injector.get(ProviderKeys.keyOf(Context.class), null, null),
                        (ConfigProvider) injector.get(ProviderKeys.keyOf(ConfigProvider.class), null, null),
                        (NotificationSender) injector.get(ProviderKeys.keyOf(NotificationSender.class), null, null));
            case 5:
                // The seven services go into a ListEnvironment, and the view model is built around
                // that one object.
                return new app.BatchViewModel(new ListEnvironment(
                        (IconPack) injector.get(ProviderKeys.keyOf(IconPack.class), null, null),
                        (OrientationHandler) injector.get(ProviderKeys.keyOf(OrientationHandler.class), null, null),
                        (CoroutineDispatchers) injector.get(ProviderKeys.keyOf(CoroutineDispatchers.class), null, null),
                        (Marker7) injector.get(ProviderKeys.keyOf(Marker7.class), null, null),
                        (Wrapper2) injector.get(ProviderKeys.keyOf(Wrapper2.class), null, null),
                        (Dock) injector.get(ProviderKeys.keyOf(Dock.class), null, null),
                        (ActionRegistry) injector.get(ProviderKeys.keyOf(ActionRegistry.class), null, null)));
            default:
                // Reached for kind 6 or any other value outside 0 to 5; the exception carries the
                // offending kind.
                throw new SwitchCaseException(kind);
        }
    }
}
