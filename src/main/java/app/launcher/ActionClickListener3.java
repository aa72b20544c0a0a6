/*
 * Click listener for the pro-purchase view with a fixed kind: kind 0 opens the system date
 * settings screen from the owner's context, and every other kind starts a ViewRefreshWorker
 * coroutine on the owner's resolved scope.
 */
package app.launcher;

import android.content.Intent;
import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int kind;
    public final ProPurchaseView owner;

    public ActionClickListener3(ProPurchaseView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intent dateSettings = new Intent("android.settings.DATE_SETTINGS");
                ProPurchaseView screen = this.owner;
                ActivityLauncher.launch(dateSettings, screen.context, view);
                return;

            default:
                ProPurchaseView owner = this.owner;
                // The clicked view goes to the worker, so the refresh runs against the view that
                // was tapped.
                CoroutineLauncher.launch(ColorResolver.resolve(owner.scope), null, 0, new ViewRefreshWorker(owner, view, null), 3);
                return;
        }
    }
}
