package app.launcher;

import android.os.IBinder;
import android.os.Parcel;

/** The measurement proxies' base: RemoteServiceProxy2 under the names they call. */
public abstract class BinderBase extends RemoteServiceProxy2 {

    public BinderBase(IBinder remote, String descriptor, int type) {
        super(remote, descriptor, type);
    }

    public final Parcel transactAndReadRethrown(Parcel data, int code) {
        return transactAndReadUnchecked(data, code);
    }
}
