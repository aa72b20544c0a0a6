package app.launcher;

import dralalio.launcher.R;

import kotlin.Unit;

/**
 * Weather dialogs: 0 tells that the weather could not be refreshed (no location), 1 asks for location
 * access and answers a RefreshState.
 */
public final class RefreshRequest implements ActionFunction {
    public final WeatherRepository repository;
    public final int kind;

    public RefreshRequest(WeatherRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogHost2 host = (DialogHost2) obj;
        host.setTitle(host.context.getText(R.string.pref_weather));
        if (kind == 0) {
            DialogItems.addMessage(host, host.context.getText(R.string.error_no_location), false, false, 6);
            DialogItems.addAnswer(host, host.context.getText(R.string.button_okay), Decision.POSITIVE);
        } else {
            DialogItems.addMessage(host, host.context.getText(R.string.permission_details_location), false, false, 6);
            DialogItems.addAnswer(host, host.context.getText(R.string.button_okay), RefreshState.GRANTED);
            DialogItems.addAnswer(host, host.context.getText(R.string.button_cancel), RefreshState.DENIED);
        }
        return Unit.INSTANCE;
    }
}
