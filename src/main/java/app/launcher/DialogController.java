package app.launcher;

import android.app.Dialog;

/** The dialog that a list of choices belongs to (appcompat's AlertController holding its dialog). */
public final class DialogController {
    public final Dialog dialog;

    public DialogController(Dialog dialog) {
        this.dialog = dialog;
    }
}
