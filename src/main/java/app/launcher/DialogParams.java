package app.launcher;

import android.content.DialogInterface;

/** The options of a dialog's list of choices (appcompat's AlertController.AlertParams): who hears a pick, and whether the dialog stays open after it. */
public final class DialogParams {
    public final DialogInterface.OnClickListener onClickListener;
    public final boolean keepOpen;

    public DialogParams(DialogInterface.OnClickListener onClickListener, boolean keepOpen) {
        this.onClickListener = onClickListener;
        this.keepOpen = keepOpen;
    }
}
