/*
 * Parcelable wrapper around a Messenger built from a binder. Only the binder is written to the
 * parcel, and equality and hashing both compare that binder.
 */
package app.launcher;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcelable implements Parcelable {
    /**
     * Reading from a parcel is delegated to an IndexedCreator built with the argument 8.
     */
    public static final Creator<MessengerParcelable> CREATOR = new IndexedCreator(8);
    public final Messenger messenger;

    public MessengerParcelable(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            // An argument of any other type fails the cast and yields false rather than throwing.
            return this.messenger.getBinder().equals(((MessengerParcelable) obj).messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Messenger messenger = this.messenger;
        parcel.writeStrongBinder(messenger.getBinder());
    }
}
