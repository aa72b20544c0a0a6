/*
 * Fills a dialog host when invoked, setting the weather-location title, the permission-details
 * message and an okay button. Tapping okay opens the system location source settings and stores a
 * positive decision on the host. Anyone who reads host.result after the dialog closes learns that
 * the user agreed.
 */
package app.launcher;

import android.content.Intent;
import android.provider.Settings;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Asks to switch the location services on for the weather and opens their settings. */
public final class EnableLocationAction implements ActionFunction {
    public final boolean wasAlreadyEnabled;
    public final boolean enablingLocation;
    public final WeatherRepository repository;
    public final WeakReference weak;

    public EnableLocationAction(boolean wasAlreadyEnabled, boolean enablingLocation, WeatherRepository repository, WeakReference weak) {
        this.wasAlreadyEnabled = wasAlreadyEnabled;
        this.enablingLocation = enablingLocation;
        this.repository = repository;
        this.weak = weak;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the dialog being built, and anything that is not a DialogHost2 fails
        // this cast.
        final DialogHost2 host = (DialogHost2) obj;
        host.setTitle(host.context.getText(R.string.weather_location));
        DialogItems.addMessage(host, host.context.getText(R.string.permission_details_location), false, false, 6);
        DialogItems.setPositiveButton(host, host.context.getText(R.string.button_okay), null, false, false, false, (Function1<Object, Unit>) dialog -> {
            // run with the dialog (DialogHost2.run), not a view
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityLauncher.launch(intent, host.context, null);
            host.result = Decision.POSITIVE;
            return Unit.INSTANCE;
        }, 62);
        return Unit.INSTANCE;
    }
}
