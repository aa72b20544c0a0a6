// A plain stand-in for Play services' measurement service, which isn't served here. Only what the launcher
// reads; it is never bound and measures nothing.
package com.google.android.gms.measurement.internal;

import app.launcher.ServiceContext;

/** The measurement service: its measurement state, null until the service is initialized (never, here). */
public class AppMeasurementDynamiteService {
    public ServiceContext agrp5iUjcsxl5TjiSxz;
}
