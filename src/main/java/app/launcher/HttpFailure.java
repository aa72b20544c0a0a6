/*
 * Fills a dialog host with an HTTP error report: the title, the exception's message when it has
 * one, and an okay button.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.HttpException;

import kotlin.Unit;

/** Dialog body for a server call that failed with an HTTP error: the action's title and the error. */
public final class HttpFailure implements ActionFunction {
    public final String title;
    public final ErrorCallback callback;
    public final UsageReportManager owner;
    public final HttpException error;

    public HttpFailure(String title, ErrorCallback callback, UsageReportManager owner, HttpException error) {
        this.title = title;
        this.callback = callback;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DialogHost2; any other object makes this cast throw.
        DialogHost2 host = (DialogHost2) obj;
        host.setTitle(title);
        String message = error.getMessage();
        // When the error carries no message, the dialog shows only its title and the button.
        if (message != null) {
            DialogItems.addMessage(host, message, false, false, 6);
        }
        DialogItems.setPositiveButton(host, host.context.getText(R.string.button_okay), null, false, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
