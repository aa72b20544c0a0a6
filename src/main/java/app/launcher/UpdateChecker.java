package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.UserHandle;

/** Decides whether an app's stored row is out of date with the installed package. */
public final class UpdateChecker {

    /**
     * True when the stored entry of an activity must be read again: the package was updated (version or
     * update time differ), the entry belongs to another user serial, or its label or icon is missing.
     * With {@code checkUserAvailable}, a locked or paused profile is left alone, since its apps can't be read.
     */
    public static boolean shouldUpdate(LauncherActivityInfo info, AppEntry entry, PackageInfo packageInfo,
            UserHandle user, Channel2 profiles, long userSerial, boolean checkUserAvailable) {
        if (checkUserAvailable && !profiles.isAvailable(user)) {
            return false;
        }
        long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        if (entry.versionCode != versionCode || entry.lastUpdatedDate != packageInfo.lastUpdateTime) {
            return true;
        }
        if (entry.user != userSerial) {
            return true;
        }
        return entry.label == null || entry.icon == null;
    }
}
