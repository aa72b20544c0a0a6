package app.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Play services' binder stub base: checks the interface token, then hands the call to onTransact(code, data, reply). */
public abstract class BaseRequestState extends Binder implements IInterface {
    public final int flags;

    protected BaseRequestState(int flags) {
        this.flags = flags;
    }

    protected BaseRequestState(String descriptor, int flags) {
        this.flags = flags;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int callFlags) throws RemoteException {
        // Codes above the user range (ping, dump, interface queries) go to Binder.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, callFlags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransact(code, data, reply);
    }

    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
