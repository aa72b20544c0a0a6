/*
 * Reads and writes nullable Parcelables with a leading int flag, and checks that a parcel has no
 * unread data left.
 */
package app.launcher;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {

    public static final int PARCEL_VERSION = 0;

    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    static {
        ParcelUtils.class.getClassLoader();
    }

    /**
     * Throws if the parcel still has unread data.
     */
    public static void enforceFullyConsumed(Parcel p) {
        // dataAvail counts the bytes between the read position and the end of the data.
        final int avail = p.dataAvail();
        if (avail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed,"
                    + " unread size: " + avail);
        }
    }

    public static Parcelable readNullableParcelable(Parcel p, Parcelable.Creator creator) {
        // A 0 flag means null and nothing more is read; any other value hands the rest of the
        // parcel to creator.
        if (p.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(p);
    }

    public static Parcelable readParcelable(Parcel p, Parcelable.Creator creator) {
        // Same as readNullableParcelable, so it also returns null when the flag is 0.
        return readNullableParcelable(p, creator);
    }

    /** Writes 0 for null, else 1 and the parcelable, as readNullableParcelable reads it. */
    public static void writeParcelable(Parcel p, Parcelable value) {
        if (value == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            value.writeToParcel(p, 0);
        }
    }
}
