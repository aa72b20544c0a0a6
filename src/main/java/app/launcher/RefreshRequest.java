package app.launcher;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The weather repository's requests: 0 (the "Enter location" card, the weather tip) starts the weather setup
 * (WeatherRepository.refreshWeather), 1 is the dialog that asks for location access and answers a RefreshState.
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
        if (kind == 0) {
            // run with the queue (ActionJobQueue.postOnDispatcher): the weather setup, with no observer to tell
            GreenPalette setup = new GreenPalette(repository, null);
            CoroutineLauncher.launch((CoroutineScope) obj, null, 0,
                    (Function2<Object, Continuation<Object>, Object>) (scope, completion) -> setup.invoke(null, completion), 3);
            return Unit.INSTANCE;
        }
        DialogHost2 host = (DialogHost2) obj;
        host.setTitle(host.context.getText(R.string.pref_weather));
        DialogItems.addMessage(host, host.context.getText(R.string.permission_details_location), false, false, 6);
        DialogItems.addAnswer(host, host.context.getText(R.string.button_okay), RefreshState.GRANTED);
        DialogItems.addAnswer(host, host.context.getText(R.string.button_cancel), RefreshState.DENIED);
        return Unit.INSTANCE;
    }
}
