/*
 * Parcelable holding a version number and two nested parcelables. They are written as one
 * header-framed object of three numbered fields, which CREATOR reads back.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelable extends ParcelableBase {
   
    public final int version;
    public final PrimaryParcel payloadA;
    public final SecondaryParcel payloadB;

    public SafeParcelable(
            int version,
            PrimaryParcel payloadA,
            SecondaryParcel payloadB)
    {
        this.version = version;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be passed to finishObjectHeader after every field is
        // written.
        int start = AnimationAwaiter.beginObjectHeader(parcel,20293);

        // Field 1 is declared as a 4-byte int before the raw writeInt.
        AnimationAwaiter.writeHeader(parcel, 1,4);
        parcel.writeInt(this.version);
        AnimationAwaiter.writeParcelable(parcel, 2, this.payloadA, flags);
        AnimationAwaiter.writeParcelable(parcel, 3, this.payloadB, flags);
        AnimationAwaiter.finishObjectHeader(parcel,start);
    }

    public static final Parcelable.Creator<SafeParcelable> CREATOR
            = new Launcher3QsbManager(19);

}
