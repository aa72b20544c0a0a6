/*
 * Forwards each event to an EventListener and keeps a RemoteException from that call from
 * escaping; the error is logged through the service's context logger instead.
 */
package app.launcher;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventCallback implements EventCallback {
    public final EventListener listener;
    public final AppMeasurementDynamiteService service;

    @Override
    public final void onEvent(final long timestamp, final Bundle params, final String name, final String origin) {
        try {
            // Arguments are passed through unchanged, in the same order.
            this.listener.onEvent(timestamp, params, name, origin);
        }
        catch (final RemoteException ex) {
            final ServiceContext serviceContext;
            // If the service's context field is still null, the exception is dropped without
            // logging.
            if ((serviceContext = this.service.agrp5iUjcsxl5TjiSxz) != null) {
                final Logger3 logger = serviceContext.logger;
                ServiceContext.requireNonNull(logger);
                logger.errors.log("Event listener threw exception", ex);
            }
        }
    }

    public ServiceEventCallback(final AppMeasurementDynamiteService service, final EventListener listener) {
        this.service = service;
        this.listener = listener;
    }
}
