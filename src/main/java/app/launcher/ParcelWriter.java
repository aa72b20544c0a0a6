/*
 * Static forwarders to AnimationAwaiter that write a field header around a parcel value.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** SafeParcelWriter's header helpers under another name; the work is AnimationAwaiter's. */
public final class ParcelWriter {
    /**
     * Private constructor, so it is never instantiated.
     */
    private ParcelWriter() {
    }

    public static int beginHeader(Parcel parcel, int id) {
        return AnimationAwaiter.beginHeader(parcel, id);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        AnimationAwaiter.writeParcelable(parcel, id, value, flags);
    }

    /**
     * Takes the start that beginHeader returned.
     */
    public static void finishHeader(Parcel parcel, int start) {
        AnimationAwaiter.endHeader(parcel, start);
    }
}
