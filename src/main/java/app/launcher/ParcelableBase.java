/*
 * Parcelable base that fixes describeContents at 0 for every subclass.
 */
package app.launcher;

import android.os.Parcelable;

abstract public class ParcelableBase implements Parcelable {
    @Override public final int describeContents() { return 0; }
}
