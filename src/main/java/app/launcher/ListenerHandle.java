/*
 * Carries an event name and its parameter bundle through a Parcel. writeToParcel and CREATOR must
 * keep the same field order: the string first, then the bundle.
 */
package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** An event handed to the measurement service by name with its parameters (for listeners and raw reads). */
public final class ListenerHandle implements Parcelable {
    public static final Creator<ListenerHandle> CREATOR = new Creator<ListenerHandle>() {
        @Override
        public ListenerHandle createFromParcel(Parcel in) {
            // Reads in the order writeToParcel wrote. The class's own loader lets the bundle's
            // values be unparcelled.
            return new ListenerHandle(in.readString(), in.readBundle(ListenerHandle.class.getClassLoader()));
        }

        @Override
        public ListenerHandle[] newArray(int size) {
            return new ListenerHandle[size];
        }
    };

    public final String name;
    public final Bundle params;

    public ListenerHandle(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeBundle(params);
    }
}
