package app.launcher;

import dralalio.launcher.R;

import kotlin.Unit;

/** Dialog body showing the message the server answered with. */
public final class ResponseItem implements ActionFunction {
    public final String message;

    public ResponseItem(String message) {
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogHost2 host = (DialogHost2) obj;
        // The answer to a data request: the page's title is the request's
        host.setTitle(host.context.getText(R.string.analytics_request_data));
        DialogItems.addMessage(host, message, false, false, 6);
        DialogItems.setPositiveButton(host, host.context.getText(R.string.button_okay), null, false, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
