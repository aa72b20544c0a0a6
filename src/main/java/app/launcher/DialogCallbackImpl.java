package app.launcher;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;

/**
 * Button actions of dialogs. Made for a NotificationDigest it is the "fix" of the broken notification
 * listener dialog: it opens the notification access settings (in a new task unless sameTask).
 */
public final class DialogCallbackImpl implements ActionFunction {
    public final Object owner;
    public final int kind;
    public final boolean sameTask;

    public DialogCallbackImpl(DialogOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.sameTask = false;
    }

    public DialogCallbackImpl(boolean sameTask, NotificationDigest owner) {
        this.owner = owner;
        this.kind = 0;
        this.sameTask = sameTask;
    }

    @Override
    public final Object invoke(Object obj) {
        if (owner instanceof NotificationDigest) {
            NotificationDigest digest = (NotificationDigest) owner;
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            if (!sameTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ActivityLauncher.launch(intent, digest.getContext(), obj instanceof View ? (View) obj : null);
            return Unit.INSTANCE;
        }
        // The DialogOwner kinds' bodies are not known yet.
        throw new SwitchCaseException(kind);
    }
}
