package app.launcher;

import android.app.usage.UsageEventsQuery;
import android.content.IntentSender;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

/** Android 15 platform calls, made only where the version checks say they are there (FeatureFlags.useQueryBuilder). */
public final class PlatformCompat3 {

    private PlatformCompat3() {
    }

    /** A query of the usage events between the two times (epoch milliseconds). */
    public static UsageEventsQuery.Builder createUsageEventsQueryBuilder(long beginTime, long endTime) {
        return new UsageEventsQuery.Builder(beginTime, endTime);
    }

    public static UsageEventsQuery.Builder applyEventTypes(UsageEventsQuery.Builder builder, int... eventTypes) {
        return builder.setEventTypes(eventTypes);
    }

    public static UsageEventsQuery.Builder applyPackageNames(UsageEventsQuery.Builder builder, String... packageNames) {
        return builder.setPackageNames(packageNames);
    }

    /** Opens the app market of the profile (the private space), to install apps into it; null without a market. */
    public static IntentSender getAppMarketIntent(LauncherApps launcherApps, UserHandle user) {
        return launcherApps.getAppMarketActivityIntent(null, user);
    }
}
