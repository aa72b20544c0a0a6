/*
 * When invoked with a DialogHost2, sets the dialog's title and adds a message and an OK button,
 * all read from string resources through the dialog's own context.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

/** The dialog shown when the screen could not be locked with root access. */
public final class LockScreenErrorDialog implements ActionFunction {
    public final int kind;

    public LockScreenErrorDialog(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a DialogHost2; anything else throws ClassCastException.
        DialogHost2 dialog = (DialogHost2) arg;
        Context context = dialog.context;
        dialog.setTitle(context.getText(R.string.pref_lock_screen_implementation));
        DialogItems.addMessage(dialog, context.getText(R.string.root_access_denied_lock_screen_text), false, false, 6);
        DialogItems.setPositiveButton(dialog, context.getText(R.string.button_okay), null, false, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
