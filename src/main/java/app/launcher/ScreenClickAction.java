/*
 * Handles the two advanced-settings clicks. Each first records a preference key through MathUtils,
 * then either restarts the launcher in a fresh task and ends the process, or opens the app's store
 * listing.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.ui.HomeActivity;

/** Clicks on the advanced settings: kind 0 restarts the launcher, kind 1 shows what changed (the store's listing). */
public final class ScreenClickAction implements ClickListener {
    public final AdvancedSettingsScreen owner;
    public final int kind;

    public ScreenClickAction(AdvancedSettingsScreen owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(ActionEvent2 event) {
        Context context = owner.context;
        // Any kind other than 0 opens the listing.
        switch (kind) {
            case 0: {
                MathUtils.recordPreference(context, "pref_restart_launcher");
                // NEW_TASK lets a non-activity context start it, and CLEAR_TASK drops the old
                // task's activities.
                Intent home = new Intent(context, HomeActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The start request must be issued before exit, because nothing after exit runs.
                context.startActivity(home);
                // A new process starts the launcher again with everything read afresh.
                Runtime.getRuntime().exit(0);
                return;
            }
            default: {
                MathUtils.recordPreference(context, "pref_changelog");
                // The market URI is built from this app's package name.
                Intent listing = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName()));
                // The clicked view is passed to the launcher along with the intent.
                IntentLauncher.launch(listing, context, event.view);
            }
        }
    }
}
