package app.launcher;

import android.os.Bundle;
import android.os.Parcel;

public final class BundleParcels {

    // A 0/1 marker for null, then the bundle itself.
    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
    }
}
