/*
 * Fills the dialog host it is handed with the restart prompt (a title, an explanatory message, a
 * restart button and a cancel button, added in that order) and returns Unit. The kind it is built
 * with is stored but not read while filling the dialog.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

/** The dialog that asks before the launcher restarts (kind 4: to apply a changed setting, RestartAppAction). */
public final class RestartAppConfig implements ActionFunction {
    public final int kind;

    public RestartAppConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        DialogHost2 dialog = (DialogHost2) arg;
        Context context = dialog.context;
        dialog.setTitle(context.getText(R.string.pref_restart_launcher));
        DialogItems.addMessage(dialog, context.getText(R.string.restart_launcher_to_apply_changes), false, false, 6);
        // The positive button reuses the title's text and is passed null where a listener could
        // go.
        DialogItems.setPositiveButton(dialog, context.getText(R.string.pref_restart_launcher), null, false, false, false, null, 62);
        DialogItems.setNegativeButton(dialog, context.getText(R.string.button_cancel), null, 6);
        return Unit.INSTANCE;
    }
}
