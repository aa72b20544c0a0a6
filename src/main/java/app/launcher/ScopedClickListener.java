/*
 * Launches a settings screen for a clicked sheet tile. It chooses an intent by kind, launches it
 * through IntentLauncher with the clicked view, and falls back to the general settings screen if
 * that launch fails.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import dralalio.launcher.util.exception.ActivityLaunchFailedException;
import kotlin.Unit;

/**
 * The tiles of the "notifications stopped working" sheet: 0 opens the battery optimization settings,
 * 1 the manufacturer's auto-start settings (or the app's details where there are none).
 */
public final class ScopedClickListener implements Callback8 {
    public final AppScope scope;
    public final Context context;
    public final int kind;

    public ScopedClickListener(AppScope scope, Context context, int kind) {
        this.scope = scope;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // A non-View argument leaves the view null, and null is still passed to the launcher.
        View view = arg instanceof View ? (View) arg : null;
        Intent intent;
        // Any kind other than 0 takes the auto-start path.
        if (kind == 0) {
            intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        } else {
            intent = PendingPurchasesConfig.getAutoStartIntent();
            if (intent == null) {
                // The URI is built from this app's own package name, for example "package:"
                // followed by that name.
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
            }
        }
        try {
            IntentLauncher.launch(intent, context, view);
        } catch (ActivityLaunchFailedException e) {
            // The fallback launch is not guarded, so a second failure propagates to the caller.
            IntentLauncher.launch(new Intent(Settings.ACTION_SETTINGS), context, view);
        }
        // Unit is returned because the callback is Kotlin-typed.
        return Unit.INSTANCE;
    }
}
