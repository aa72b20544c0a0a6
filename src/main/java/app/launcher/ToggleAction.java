/*
 * Runs one advanced-settings action chosen by kind, building a delete intent for the app's own
 * package and passing it to IntentLauncher with the toggle's context.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;

/** An action of the advanced settings; kind 1 asks the system to uninstall the launcher. */
public final class ToggleAction implements Runnable {
    public final UsageAccessToggle toggle;
    public final int kind;

    public ToggleAction(UsageAccessToggle toggle, int kind) {
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every kind other than 1 throws, so a wrong kind fails at click time.
        if (this.kind != 1) {
            throw new IllegalArgumentException("ToggleAction: unknown kind " + this.kind);
        }
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + this.toggle.context.getPackageName()));
        IntentLauncher.launch(intent, this.toggle.context, null);
    }
}
