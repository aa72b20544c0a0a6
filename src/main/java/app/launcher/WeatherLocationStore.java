/*
 * Stores the weather location and weather settings in SharedPreferences under fixed keys.
 * saveLocation writes a name, coordinates, the current time and a dynamic flag. clearLocation
 * overwrites the coordinates with -1, which loadLocation reads back as no location. The
 * constructor adds the store to the clock host's listeners, and onClear removes only the stored
 * weather language. The unit and enabled settings are read with defaults, so they work before
 * anything has been saved.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;

import java.util.Locale;
import kotlin.Unit;

public final class WeatherLocationStore implements LifecycleAware, WeatherDataSource, WeatherPreferences {
   public final Context context;
   public final SharedPreferences preferences;
   public final Client unitsProvider;

   public WeatherLocationStore(Context context, SharedPreferences preferences, ClockHostProvider clockHost, Client unitsProvider) {
      this.context = context;
      this.preferences = preferences;
      this.unitsProvider = unitsProvider;
      ((ClockHost) clockHost).listeners.add(this);
   }

   public final void saveLocation(LocationData locationData, boolean isDynamic) {
      Address address = locationData.address;
      String name = null;
      if(address != null) {
         // If the fix has no address the name stays null, and a null name is written.
         name = AddressUtils.formatAddress(address);
      }

      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", name);
      LocationFix location = locationData.location;
      editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", location.latitude);
      editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", location.longitude);
      editor.putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", System.currentTimeMillis());
      editor.putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", isDynamic);
      // apply updates the in-memory preferences at once and writes to disk in the background, so a
      // later loadLocation already sees the new values.
      editor.apply();
   }

   public final void clearLocation() {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", null);
      // -1 is the marker loadLocation treats as absent. The timestamp is still refreshed and the
      // dynamic flag reset, so clearing counts as a write.
      editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1.0F);
      editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1.0F);
      editor.putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", System.currentTimeMillis());
      editor.putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false);
      editor.apply();
   }

   public final boolean useMetricUnits() {
      // metric is the default everywhere except in these countries
      boolean metricByDefault = !ArraySearch.contains(new String[]{"US", "LR", "MM"}, Locale.getDefault().getCountry());
      // A stored choice always wins over the default. With no stored choice, a device locale of
      // "US" gives false (imperial) and "DE" gives true.
      return this.preferences.getBoolean("dralalio.launcher.key.USE_METRIC_UNITS", metricByDefault);
   }

   public final LocationFix loadLocation() {
      SharedPreferences preferences = this.preferences;
      float latitude = preferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1.0F);
      float longitude = preferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1.0F);
      // -1 marks a location that was never stored or was cleared
      if(latitude == -1.0F || longitude == -1.0F) {
         return null;
      }

      return new LocationFix(latitude, longitude);
   }

   @Override
   public final Object onClear(SuspendContinuation completion) {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.remove("dralalio.launcher.key.WEATHER_LANGUAGE");
      editor.apply();
      // Finishes without suspending by returning Unit directly, so the completion is never
      // resumed.
      return Unit.INSTANCE;
   }

   public final boolean isWeatherEnabled() {
      // Needs both the stored flag, which defaults to false, and an enabled pro state. The cast
      // needs unitsProvider to be a ProBadgeController at runtime.
      return this.preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false)
            && ((ProBadgeController) this.unitsProvider).getProState().enabled;
   }
}
