/*
 * Wraps newer Android platform calls as static one-line helpers: usage-event query building,
 * TextView layout flags, job trace tags, loudness codec control and the app-market intent. Each
 * helper forwards its arguments unchanged, so callers need no direct reference to these platform
 * types' methods.
 */
package app.launcher;

import android.app.job.JobInfo;
import android.app.usage.UsageEventsQuery;
import android.content.IntentSender;
import android.content.pm.LauncherApps;
import android.media.LoudnessCodecController;
import android.os.UserHandle;
import android.widget.TextView;

public abstract class Api35Compat {
    public static void applyPackageNames(UsageEventsQuery.Builder builder, String[] strArr) {
        builder.setPackageNames(strArr);
    }

    public static UsageEventsQuery.Builder createUsageEventsQueryBuilder(long j, long j2) {
        return new UsageEventsQuery.Builder(j, j2);
    }

    public static void enableShiftDrawingOffset(TextView textView) {
        textView.setShiftDrawingOffsetForStartOverhang(true);
    }

    public static void enableBoundsForWidth(TextView textView) {
        textView.setUseBoundsForWidth(true);
    }

    public static void applyEventTypes(UsageEventsQuery.Builder builder, int[] iArr) {
        builder.setEventTypes(iArr);
    }

    public static void setTraceTag(JobInfo.Builder builder, String str) {
        builder.setTraceTag(str);
    }

    public static LoudnessCodecController createLoudnessCodecController(int i, LoudnessUpdateListener listener) {
        // Listener callbacks are dispatched through DirectExecutor.INSTANCE; the int is passed
        // straight through as the create argument.
        return LoudnessCodecController.create(i, DirectExecutor.INSTANCE, listener);
    }

    public static IntentSender getAppMarketIntent(LauncherApps launcherApps, UserHandle userHandle) {
        // The package name is fixed here, so the returned sender always targets the market entry
        // for that one package.
        return launcherApps.getAppMarketActivityIntent("dralalio.launcher", userHandle);
    }
}
