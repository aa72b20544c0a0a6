package app.launcher;

import android.os.Bundle;

/** The measurement service that the analytics tasks (AppMeasurementTask) call once it is bound. */
public interface AppMeasurementApi {
    void setUserProperty(String origin, String name, UserPropertyValue value, boolean fromApp, long timestampMillis);

    void getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal, ResultCallback callback);

    void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean sendToService, long timestampMillis);
}
