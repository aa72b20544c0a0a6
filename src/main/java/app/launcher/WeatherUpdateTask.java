package app.launcher;

import android.view.View;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The weather location choice: positive uses the device location, negative a fixed location.
 * enabled tells whether the weather was on before.
 */
public final class WeatherUpdateTask implements ActionFunction {
    public final boolean enabled;
    public final int mask;

    public WeatherUpdateTask(boolean enabled, int mask) {
        this.enabled = enabled;
        this.mask = mask;
    }

    private static void addAnswer(final DialogHost2 host, CharSequence text, final Decision answer) {
        DialogItems.setPositiveButton(host, text, null, false, false, false, (Function1<View, Unit>) view -> {
            host.result = answer;
            return Unit.INSTANCE;
        }, 62);
    }

    @Override
    public final Object invoke(Object obj) {
        DialogHost2 host = (DialogHost2) obj;
        host.setTitle(host.context.getText(R.string.weather_location));
        if (!enabled) {
            DialogItems.addMessage(host, host.context.getText(R.string.weather_enable_prompt), false, false, 6);
        }
        addAnswer(host, host.context.getText(R.string.permission_details_location), Decision.POSITIVE);
        addAnswer(host, host.context.getText(R.string.weather_location_fixed), Decision.NEGATIVE);
        return Unit.INSTANCE;
    }
}
