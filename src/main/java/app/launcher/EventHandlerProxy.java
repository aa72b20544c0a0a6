/*
 * Binder client that sends measurement events to a remote handler and asks it for a count. Each
 * call builds a new request parcel and selects the remote method by transaction code: 1 for
 * onEvent, 2 for getEventCount.
 */
package app.launcher;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderBase implements MeasurementEventHandler {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 4);
    }

    public final int getEventCount() {
        Parcel transactAndReadRethrown = transactAndReadRethrown(newRequestParcelWithToken(), 2);
        int readInt = transactAndReadRethrown.readInt();
        // The int is copied out first, because the parcel must not be read after recycle.
        transactAndReadRethrown.recycle();
        return readInt;
    }

    public final void onEvent(long timestamp, Bundle bundle, String origin, String name) {
        Parcel newRequestParcelWithToken = newRequestParcelWithToken();
        // Parcels are read in the order they were written, so the receiver must read origin, name,
        // bundle and then timestamp.
        newRequestParcelWithToken.writeString(origin);
        newRequestParcelWithToken.writeString(name);
        BundleParcels.writeBundle(newRequestParcelWithToken, bundle);
        newRequestParcelWithToken.writeLong(timestamp);
        // One-way, so no reply is read and this call does not wait for the handler.
        transactOneWay(newRequestParcelWithToken, 1);
    }
}
