/*
 * Wraps a binder and its interface descriptor to build request parcels and run synchronous
 * transactions against a remote service. Request builders return a parcel with the descriptor
 * written as its interface token, which the receiving side checks. Transaction methods send that
 * parcel with flags 0, read the exception header of the reply, and recycle the request. Methods
 * that return the reply pass its ownership to the caller; the rest recycle it themselves.
 */
package app.launcher;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stub proxy for AIDL-style remote services.
 *
 * Wraps an IBinder and a descriptor string to perform parcel transactions.
 */
public abstract class RemoteServiceProxy2 implements IInterface {
    public final int type;
    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceProxy2(IBinder remote, String descriptor, int type) {
        this.type = type;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        // Every type value returns the same wrapped binder.
        switch (this.type) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            case 2:
                return this.remote;
            case 3:
                return this.remote;
            default:
                return this.remote;
        }
    }

    public Parcel newRequestParcelWithToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Callers must not touch data after this call, because it is recycled in every outcome; the
     * caller owns the returned reply and must recycle it.
     */
    public Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // If the remote side wrote an exception into the reply, it is rethrown here; runtime
            // exceptions are caught below so the reply is recycled first.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public Parcel transactAndReadUnchecked(Parcel data, int code) {
        // The outer catch passes any Throwable, including the checked RemoteException from
        // transact, through rethrow unchanged, so this method needs no throws clause.
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Parcel transactAndReadStrict(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so th is thrown as it is; the RuntimeException return type only
        // lets callers write throw rethrow(th), and no value is ever returned.
        throw (T) th;
    }

    /**
     * Sends data and waits for the reply only to check it for a remote exception; both parcels are
     * recycled before the method returns or throws.
     */
    public void transactOneWay(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Both branches build the same parcel, so the result does not depend on type.
     */
    public Parcel newRequestParcelByType() {
        switch (this.type) {
        case 1:
            {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(this.descriptor);
                return data;
            }
        default:
            {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(this.descriptor);
                return data;
            }
        }
    }

    /**
     * Works like transactOneWay but declares RemoteException instead of routing failures through
     * rethrow.
     */
    public void transactOneWayUnwrapped(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public Parcel newInterfaceParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public void transactOneWayChecked(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Parcel transactForReply(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
