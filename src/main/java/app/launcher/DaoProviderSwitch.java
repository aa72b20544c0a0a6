/*
 * One provider class serves many bindings: the kind fixed at construction picks what invoke
 * builds, and every dependency is resolved from the injector passed as the first argument, while
 * the second argument goes unused.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

// Provides the database's DAOs (and Haptics, which works on the database) to the injector, one per kind.
public final class DaoProviderSwitch implements ScopedAction {
    /**
     * Set once per instance; kinds 12 through 26 are handled, and any other value fails only when
     * invoke runs, not at construction.
     */
    public final int kind;

    public DaoProviderSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The first argument must be the Injector; any other type fails the cast.
        Injector injector = (Injector) first;
        // Kind 15 is tested before the shared database lookup because it needs four more
        // dependencies besides the Database, and it builds a new Haptics on each call.
        if (this.kind == 15) {
            return new Haptics((AppScope) injector.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
                    (EmptyMarker) injector.resolve(ProviderKeys.keyOf(EmptyMarker.class), null, null),
                    (Database) injector.resolve(ProviderKeys.keyOf(Database.class), null, null),
                    (SharedPreferences) injector.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
                    (Body) injector.resolve(ProviderKeys.keyOf(Body.class), null, null));
        }
        // Each remaining kind resolves only the Database and returns the matching accessor's
        // result.
        Database database = (Database) injector.resolve(ProviderKeys.keyOf(Database.class), null, null);
        switch (this.kind) {
            case 12:
                return database.getFeedDao();
            case 13:
                return database.getContextualProfileDao();
            case 14:
                return database.getActivityDao();
            case 16:
                return database.getSimilarAppDao();
            case 17:
                return database.getDatabaseDaos();
            case 18:
                return database.getAppDao();
            case 19:
                return database.getNotificationDao();
            case 20:
                return database.getPurchaseDao();
            case 21:
                return database.getAppUseSessionDao();
            case 22:
                return database.getOcDao();
            case 23:
                return database.getWidgetDao();
            case 24:
                return database.getSurveyResponseDao();
            case 25:
                return database.getCustomIconDao();
            case 26:
                return database.getIconQuery();
            default:
                // An unknown kind throws here, at provision time.
                throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
    }
}
