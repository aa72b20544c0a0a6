/*
 * Static helpers that each make one Android framework call, gathering calls for job constraints,
 * notification channels, text classification, StrictMode and pinned launcher items in one place.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.pm.LauncherApps;
import android.os.StrictMode;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;

public abstract class PlatformApi {

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean z) {

        // Jobs built this way wait until the battery is not low when z is true.
        builder.setRequiresBatteryNotLow(z);
    }

    public static void castPinItemRequest(Object obj) {

        LauncherApps.PinItemRequest pinItemRequest = (LauncherApps.PinItemRequest) obj;
    }

    public static NotificationChannel createUsageBreakerChannel(String str) {

        // Fixed channel id with high importance; the given string is the user-visible channel
        // name.
        return new NotificationChannel("usage-breaker", str, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createMorningModeChannel(String str) {

        return new NotificationChannel("morning-mode", str, NotificationManager.IMPORTANCE_HIGH);
    }

    public static TextClassification classify(TextClassifier textClassifier, CharSequence charSequence, int i) {

        // Classifies the text range from 0 up to i; the null locale list means the default locales
        // apply.
        return textClassifier.classifyText(charSequence, 0, i, null);
    }

    public static void enableContentUriCheck(StrictMode.VmPolicy.Builder builder) {

        // Makes StrictMode detect content URIs shared without granting permission.
        builder.detectContentUriWithoutPermission();
    }

    public static void disableLights(NotificationChannel notificationChannel) {

        notificationChannel.enableLights(false);
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean z) {

        // Jobs built this way wait until storage is not low when z is true.
        builder.setRequiresStorageNotLow(z);
    }

    public static void disableSound(NotificationChannel notificationChannel) {

        // A null sound and null audio attributes make the channel silent.
        notificationChannel.setSound(null, null);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {

        // Together with disableLights and disableSound this gives a channel with no alerting side
        // effects.
        notificationChannel.enableVibration(false);
    }
}
