/*
 * Pairs a LauncherActivityInfo with the AppEntry it belongs to; the info is fixed while the entry
 * can be reassigned.
 */
package app.launcher;

import android.content.pm.LauncherActivityInfo;

public final class LauncherActivityEntry {
   public AppEntry user;
   public final LauncherActivityInfo activityInfo;

   public LauncherActivityEntry(AppEntry user, LauncherActivityInfo activityInfo) {
      this.user = user;
      this.activityInfo = activityInfo;
   }
}
