package app.launcher;

import android.app.AlertDialog;
import android.content.Context;

/** A screen that shows dialogs: the context they are built in. */
public interface DialogOwner {
    Context getDialogContext();

    /** A dialog builder in the owner's context. */
    static Object dialogFor(DialogOwner owner) {
        return new AlertDialog.Builder(owner.getDialogContext());
    }
}
