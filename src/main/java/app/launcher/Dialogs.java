package app.launcher;

import android.app.AlertDialog;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/** Plain message dialogs: a title, a text and an answer. */
public final class Dialogs {
    public static final Dialogs INSTANCE = new Dialogs();

    /** Shows the dialog; the answer (or a cancel) goes to the callback. */
    public final void showDialog(Context context, CoroutineScope scope, int titleRes, int textRes, DialogCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(textRes)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onAnswer(true, false))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onAnswer(false, false))
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }

    public static void showMissingApp(ItemDialogHost host, IconTarget item) {
        host.showMissingApp(item);
    }
}
