/*
 * Adapts a platform ShortcutInfo to the AppItemInfo interface so shortcuts can be listed like app
 * items. Most getters forward a single ShortcutInfo value: isHidden reads isPinned, getVersionCode
 * reads the rank, and getFirstInstallTime reads the last-changed timestamp. Icons come from the
 * LauncherApps service held by the settings object. The user serial number comes from the
 * UserProfileManager.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import dralalio.launcher.shortcut.NougatShortcutOpException;

import java.util.Set;

public final class ShortcutWrapper implements AppItemInfo {
   public final LauncherSettings launcher;
   public final UserProfileManager userManager;
   public final ShortcutInfo info;

   public ShortcutWrapper(UserProfileManager userManager, LauncherSettings launcher, ShortcutInfo info) {
      this.userManager = userManager;
      this.launcher = launcher;
      this.info = info;
   }

   @Override
   public final boolean isSystemApp() {
      return this.info.isDynamic();
   }

   @Override
   public final long getFirstInstallTime() {
      return this.info.getLastChangedTimestamp();
   }

   @Override
   public final String getSummaryKey() {
      return this.info.getId();
   }

   @Override
   public final String getKey() {
      return AppItemKeys.keyOf(this);
   }

   @Override
   public final boolean isEnabled() {
      return this.info.isEnabled();
   }

   @Override
   public final long getLastUpdateTime() {
      // Returns the serial number that userManager reports for the shortcut's user handle.
      UserHandle h = this.info.getUserHandle();
      return this.userManager.getSerialNumberForUser(h);
   }

   @Override
   public final boolean isHidden() {
      return this.info.isPinned();
   }

   @Override
   public final ComponentName getComponentName() {
      return this.info.getActivity();
   }

   @Override
   public final CharSequence getDescription() {
      return this.info.getDisabledMessage();
   }

   @Override
   public final String getPackageName() {
      return this.info.getPackage();
   }

   @Override
   public final Set getCategories() {
      Set categories = this.info.getCategories();
      // ShortcutInfo.getCategories returns null when no categories are set; null is replaced by
      // EmptyRestrictions.EVENT_PROJECTION so callers always receive a set.
      if(categories == null) {
         categories = EmptyRestrictions.EVENT_PROJECTION;
      }

      return categories;
   }

   @Override
   public final String toString() {
      // The results of these calls are discarded; the pinned flag is the only value that appears
      // in the returned text.
      AppItemKeys.keyOf(this);
      this.info.getPackage();
      boolean pinned = this.info.isPinned();
      this.info.getId();
      // Label, package and id are masked so they do not end up in logs.
      return "Nos(la=" + "***" + ", pn=" + "***" + ", ip=" + pinned + ", id=" + "***" + ')';
   }

   @Override
   public final Drawable getIcon(int iconDpi) {
      Drawable iconDrawable = null;
      // Assumes launcher is a LauncherAppsMonitor; any other LauncherSettings throws
      // ClassCastException here.
      LauncherAppsMonitor helper = (LauncherAppsMonitor)this.launcher;

      try {
         // iconDpi is passed through unchanged. The method returns null when this call fails or
         // the service gives no icon.
         iconDrawable = helper.launcherApps.getShortcutIconDrawable(this.info, iconDpi);
      } catch (Exception e) {
         // The failure is wrapped like other shortcut operations and the icon is left out.
         new NougatShortcutOpException(1, e, null);
      }

      return iconDrawable;
   }

   @Override
   public final int getVersionCode() {
      return this.info.getRank();
   }

   @Override
   public final Intent[] getIntents() {
      // Always a fresh empty array, never null, so shortcuts expose no launch intents through this
      // interface.
      return new Intent[0];
   }

   @Override
   public final boolean isSelected() {
      return this.info.isDeclaredInManifest();
   }

   @Override
   public final CharSequence getLabel() {
      return this.info.getShortLabel();
   }

   @Override
   public final CharSequence getTitle() {
      return this.info.getLongLabel();
   }
}
