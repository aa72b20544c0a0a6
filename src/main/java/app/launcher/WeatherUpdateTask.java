package app.launcher;

import dralalio.launcher.R;

import kotlin.Unit;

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

    @Override
    public final Object invoke(Object obj) {
        DialogHost2 host = (DialogHost2) obj;
        host.setTitle(host.context.getText(R.string.weather_location));
        if (!enabled) {
            DialogItems.addMessage(host, host.context.getText(R.string.weather_enable_prompt), false, false, 6);
        }
        DialogItems.addAnswer(host, host.context.getText(R.string.permission_details_location), Decision.POSITIVE);
        DialogItems.addAnswer(host, host.context.getText(R.string.weather_location_fixed), Decision.NEGATIVE);
        return Unit.INSTANCE;
    }
}
