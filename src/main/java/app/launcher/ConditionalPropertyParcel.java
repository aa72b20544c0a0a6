/*
 * Carries a conditional user property across a Parcel. CREATOR reads the fields in exactly the
 * order writeToParcel writes them: package name, origin, nullable property, creation time, active
 * flag as an int, then trigger event name. Reordering either side without the other misreads every
 * later field.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** A user property the measurement service sets once a trigger event happens (or at once, when active). */
public final class ConditionalPropertyParcel implements Parcelable {
    public static final Creator<ConditionalPropertyParcel> CREATOR = new Creator<ConditionalPropertyParcel>() {
        @Override
        public ConditionalPropertyParcel createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the reads follow the write order; any
            // non-zero int reads as active.
            return new ConditionalPropertyParcel(in.readString(), in.readString(),
                    (UserPropertyParcel) ParcelUtils.readNullableParcelable(in, UserPropertyParcel.CREATOR),
                    in.readLong(), in.readInt() != 0, in.readString());
        }

        @Override
        public ConditionalPropertyParcel[] newArray(int size) {
            return new ConditionalPropertyParcel[size];
        }
    };

    public final String packageName;
    public final String origin;
    public final UserPropertyParcel property;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;

    public ConditionalPropertyParcel(String packageName, String origin, UserPropertyParcel property,
            long creationTimestamp, boolean active, String triggerEventName) {
        this.packageName = packageName;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(origin);
        // Written through ParcelUtils so that it pairs with readNullableParcelable in CREATOR.
        ParcelUtils.writeParcelable(dest, property);
        dest.writeLong(creationTimestamp);
        // The boolean is stored as 1 or 0, because it is read back with readInt.
        dest.writeInt(active ? 1 : 0);
        dest.writeString(triggerEventName);
    }
}
