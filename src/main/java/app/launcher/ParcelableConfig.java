/*
 * A Parcelable whose writeToParcel writes nothing, so its parceled form stores no fields; CREATOR
 * comes from a CreatorFactory.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfig extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new CreatorFactory(6);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
