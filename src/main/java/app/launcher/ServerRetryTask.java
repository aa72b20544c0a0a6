/*
 * Fills the dialog host passed as the argument with a failed-call message and returns Kotlin's
 * Unit. The title is the action identifier when one is given, a generic error otherwise, and the
 * online flag picks the message and buttons.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

/**
 * The dialog shown when a server call failed: without a network it offers the network settings,
 * otherwise it says that the server can't be reached.
 */
public final class ServerRetryTask implements ActionFunction {
    public final boolean online;
    public final String actionIdentifier;
    public final ErrorHandler handler;

    public ServerRetryTask(boolean online, String actionIdentifier, ErrorHandler handler) {
        this.online = online;
        this.actionIdentifier = actionIdentifier;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object arg) {
        DialogHost2 dialog = (DialogHost2) arg;
        Context context = dialog.context;
        if (actionIdentifier != null) {
            dialog.setTitle(actionIdentifier);
        } else {
            dialog.setTitle(context.getText(R.string.error_something_went_wrong));
        }
        // When online, only the server is unreachable, so the dialog shows just a message and no
        // settings button.
        if (online) {
            DialogItems.addMessage(dialog, context.getText(R.string.error_no_server_connection), false, false, 6);
        } else {
            DialogItems.addMessage(dialog, context.getText(R.string.error_no_network_description), false, false, 6);
            // Only the offline case gets this positive button, which runs a LauncherSuspendLambda
            // built around the error handler.
            DialogItems.setPositiveButton(dialog, context.getText(R.string.button_change_settings), null, false,
                    false, false, new LauncherSuspendLambda(handler, null, 5), 62);
        }
        // Both cases end with an okay button as the negative button.
        DialogItems.setNegativeButton(dialog, context.getText(R.string.button_okay), null, 6);
        return Unit.INSTANCE;
    }
}
