/*
 * Adapts the platform's predictive back animation callback to four stored function objects, one
 * per back phase. Start and progress events are wrapped in BackEventCompat before being passed on,
 * while cancel and invoke pass no argument.
 */
package app.launcher;

import android.window.BackEvent;
import androidx.activity.BackEventCompat;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    /**
     * Receives the wrapped event when a back gesture begins; progressedCallback receives each
     * later update.
     */
    public final ActionFunction startedCallback;
    public final ActionFunction progressedCallback;
    public final IconDialogCallback invokedCallback;
    public final IconDialogCallback cancelledCallback;

    public BackCallbackAdapter(ActionFunction actionFunction, ActionFunction actionFunction2, IconDialogCallback iconDialogCallback, IconDialogCallback iconDialogCallback2) {
        this.startedCallback = actionFunction;
        this.progressedCallback = actionFunction2;
        this.invokedCallback = iconDialogCallback;
        this.cancelledCallback = iconDialogCallback2;
    }

    @Override
    public final void onBackCancelled() {
        this.cancelledCallback.invoke();
    }

    @Override
    public final void onBackInvoked() {
        this.invokedCallback.invoke();
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        // A new BackEventCompat wraps every progress event rather than one being reused.
        this.progressedCallback.invoke(new BackEventCompat(backEvent));
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        this.startedCallback.invoke(new BackEventCompat(backEvent));
    }
}
