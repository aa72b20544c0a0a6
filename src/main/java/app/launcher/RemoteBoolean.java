package app.launcher;

import android.os.IInterface;
import android.os.RemoteException;

/** A remote service that answers one yes-or-no question ({@link RemoteBooleanProxy} calls it through its binder). */
public interface RemoteBoolean extends IInterface {
    boolean readBoolean() throws RemoteException;
}
