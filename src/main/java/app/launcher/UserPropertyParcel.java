/*
 * Carries one user property across a Parcel: writeToParcel writes name, value, timestamp and
 * origin in that order, and CREATOR reads them back in the same order into the constructor.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** A user property of the measurement service: its name, value (as text), when it was set and by whom. */
public final class UserPropertyParcel implements Parcelable {
    public static final Creator<UserPropertyParcel> CREATOR = new Creator<UserPropertyParcel>() {
        @Override
        public UserPropertyParcel createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order exactly (string, string, long, string);
            // reordering either side shifts every later field.
            return new UserPropertyParcel(in.readString(), in.readString(), in.readLong(), in.readString());
        }

        @Override
        public UserPropertyParcel[] newArray(int size) {
            return new UserPropertyParcel[size];
        }
    };

    public final String name;
    public final String value;
    public final long timestamp;
    public final String origin;

    public UserPropertyParcel(String name, String value, long timestamp, String origin) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.origin = origin;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeLong(timestamp);
        dest.writeString(origin);
    }
}
