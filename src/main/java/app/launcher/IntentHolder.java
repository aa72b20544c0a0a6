/*
 * Wraps one Intent so it can be parceled: writeToParcel opens a header, writes the intent as field
 * 1, then closes the header at the position beginHeader returned.
 */
package app.launcher;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentHolder extends ParcelableBase {

    public static final Parcelable.Creator<IntentHolder> CREATOR = new CreatorFactory(23);
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int position = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.intent, flags);
        ParcelWriter.finishHeader(parcel, position);
    }
}
