/*
 * Refreshes the stored activity records for a set of package/user keys as a guarded background
 * task. execute takes the app DAO from the database and wraps the user profile manager in a
 * channel. It reads the last database update time from preferences. It builds one ActivityUpdater
 * from these values and the change tracker, then runs that updater once per key.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.SQLException;

import core.Logging;
import dralalio.launcher.savesystem.Database;

import java.util.Set;
import kotlin.Unit;

public final class AppDatabaseUpdater extends GuardedTask {
   public final Set packageNames;
   public final EmptyMarker itemCache;
   public final LauncherSettings packageSource;
   public final UserProfileManager userProfileManager;
   public final Logging logger;
   public final Builder builder;
   public final PackageManager packageManager;
   public final SharedPreferences preferences;

   public AppDatabaseUpdater(Set packageNames, LauncherSettings packageSource, WorkScope scope, EmptyMarker identity, Database database, UserProfileManager userProfileManager, Logging logger, Builder builder, PackageManager packageManager, SharedPreferences preferences) {
      // The identity marker goes both to the superclass and into itemCache.
      super(true, scope, identity, database, 4);
      this.packageNames = packageNames;
      this.itemCache = identity;
      this.packageSource = packageSource;
      this.userProfileManager = userProfileManager;
      this.logger = logger;
      this.builder = builder;
      this.packageManager = packageManager;
      this.preferences = preferences;
   }

   @Override
   public final Object execute(ChangeTracker tracker) {
      AppDao2 appDao = database.getSurveyResponseDao();
      Channel2 profiles = new Channel2(this.userProfileManager);
      // Falls back to 0 when the preference key has never been written.
      long lastUpdated = this.preferences.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0L);
      // A single updater is shared by every key, so the DAO, profile channel, timestamp and
      // tracker are the same for all refreshes in one run.
      ActivityUpdater step = new ActivityUpdater(this, appDao, profiles, lastUpdated, tracker);
      // The set is raw-typed, so each element must be a PackageUserKey or the cast throws
      // ClassCastException.
      for (PackageUserKey entry : (Set<PackageUserKey>)this.packageNames) {
         try {
            step.refreshActivities(entry);
         } catch (SQLException e) {
            // One failing entry must not stop the others
            ErrorReporter.report(e);
         }
      }
      // The task yields no data, and Unit only marks that it finished.
      return Unit.INSTANCE;
   }
}
