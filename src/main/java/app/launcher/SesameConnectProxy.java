/*
 * Client-side Binder proxy that turns each method into a synchronous transaction on remote. Every
 * method obtains a request and a reply Parcel, writes the interface token and then its arguments
 * in a fixed order, and transacts with a per-method code. It then lets readException rethrow a
 * reported failure, unmarshals the result, and recycles both parcels in finally. A nullable
 * Parcelable, whether argument or result, travels as an int flag (1 present, 0 absent) followed by
 * its fields.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public final class SesameConnectProxy implements SesameBridge {
    /**
     * Every method transacts through this binder, so it must be assigned before any call; while it
     * is null, each call throws NullPointerException.
     */
    public IBinder remote;

    /**
     * Sends packageName, nodeType and keyword under code 1 and rebuilds the reply as a typed list
     * of SesameShortcut.
     */
    public final ArrayList findShortcuts(String packageName, int nodeType, String[] keyword) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The receiving stub checks this token before reading arguments, and each method
            // writes the same string first.
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeString(packageName);
            data.writeInt(nodeType);
            data.writeStringArray(keyword);
            // Flag 0 makes the call synchronous, so reply is filled when transact returns; the
            // service reads the arguments in the order they were written above, so that order must
            // not change.
            remote.transact(1, data, reply, 0);
            // Rethrows a failure the service wrote into the reply; it must run before the result
            // is read, because the result follows the exception header.
            reply.readException();
            return reply.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            // Recycled in finally so the pooled parcels are returned even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    /** The shortcuts that match a search query, at most limit of them. */
    public final ArrayList queryShortcuts(String query, int limit) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeString(query);
            data.writeInt(limit);
            // Code 11; the proxy passes limit as-is, with no check for zero or negative values.
            remote.transact(11, data, reply, 0);
            reply.readException();
            return reply.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final void deleteShortcut(String id) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeString(id);
            // Code 12; the reply carries only a possible exception.
            remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 4 sends only a package name; getShortcutsForPackageOfType adds nodeType and uses code
     * 5.
     */
    public final ArrayList getShortcutsForPackage(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeString(packageName);
            remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final ArrayList getShortcutsForPackageOfType(String packageName, int nodeType) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeString(packageName);
            data.writeInt(nodeType);
            remote.transact(5, data, reply, 0);
            reply.readException();
            return reply.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Same layout as searchShortcuts, except that the target is a ComponentName rather than a
     * package name and the code is 2.
     */
    public final ArrayList getActivityShortcuts(ComponentName componentInfo, int nodeType, String[] keyword) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            // A null component writes only the 0 flag, so the service reads an absent value
            // instead of missing fields.
            if (componentInfo != null) {
                data.writeInt(1);
                componentInfo.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeInt(nodeType);
            data.writeStringArray(keyword);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final void setConfig(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(15, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 10: two longs, then nodeType and keyword; an optional Bundle comes back.
     */
    public final Bundle queryStats(long flags, long mask, int nodeType, String[] keyword) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeLong(flags);
            data.writeLong(mask);
            data.writeInt(nodeType);
            data.writeStringArray(keyword);
            remote.transact(10, data, reply, 0);
            reply.readException();
            // A reply flag of 0 yields null; any other value means a Bundle follows, which is
            // parsed with Bundle.CREATOR.
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 8; getActionIntent sends the same argument under code 7 and returns an Intent instead.
     */
    public final void performAction(ShortcutAction bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Same arguments and layout as findShortcuts, under code 3 instead of 1.
     */
    public final ArrayList searchShortcuts(String packageName, int nodeType, String[] keyword) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeString(packageName);
            data.writeInt(nodeType);
            data.writeStringArray(keyword);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        // Returns the wrapped binder itself, which is null while remote is unset.
        return this.remote;
    }

    public final Intent getActionIntent(ShortcutAction bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(7, data, reply, 0);
            reply.readException();
            // A 0 flag yields null; otherwise the Intent is rebuilt with Intent.CREATOR.
            return reply.readInt() != 0 ? Intent.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final Bundle getStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            // Code 14 carries only the token.
            remote.transact(14, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Hands Sesame a package's app shortcuts with their icon and intent URIs (ShortcutQueryTask): the call of {@link #setShortcutIcon}. */
    public final void deliverShortcuts(String packageName, Bundle shortcuts) throws RemoteException {
        setShortcutIcon(packageName, shortcuts);
    }

    public final void setShortcutIcon(String id, Bundle icon) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeString(id);
            // The presence flag is always 1 and icon is dereferenced right after, so icon must not
            // be null.
            data.writeInt(1);
            icon.writeToParcel(data, 0);
            remote.transact(13, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 9; a null shortcut is sent as the 0 flag, and a 0 reply flag returns null.
     */
    public final Bundle getShortcutInfo(SesameShortcut componentInfo) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (componentInfo != null) {
                data.writeInt(1);
                componentInfo.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(9, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
