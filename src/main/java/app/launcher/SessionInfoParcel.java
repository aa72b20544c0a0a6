/*
 * Carries a Bundle across a Binder as a Parcelable. writeToParcel writes only the bundle, and
 * CREATOR reads back exactly that one bundle, so the two must stay in step.
 */
package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** What the measurement service tells of the current session (its values in a bundle). */
public final class SessionInfoParcel implements Parcelable {
    public static final Creator<SessionInfoParcel> CREATOR = new Creator<SessionInfoParcel>() {
        @Override
        public SessionInfoParcel createFromParcel(Parcel in) {
            // This class's class loader is passed so that the bundle's values of app classes can
            // be unmarshalled.
            return new SessionInfoParcel(in.readBundle(SessionInfoParcel.class.getClassLoader()));
        }

        @Override
        public SessionInfoParcel[] newArray(int size) {
            return new SessionInfoParcel[size];
        }
    };

    public final Bundle values;

    public SessionInfoParcel(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
