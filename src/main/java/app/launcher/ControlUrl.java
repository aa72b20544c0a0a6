/*
 * Parcelable control message holding a control code and a URL; it supplies no payload or data
 * bytes, and its handleMessage does nothing.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ControlUrl implements ControlMessage {
    public static final Parcelable.Creator<ControlUrl> CREATOR = new IndexedCreator(3);
    public final int controlCode;
    public final String url;

    public ControlUrl(String str, int i) {
        this.controlCode = i;
        this.url = str;
    }

    @Override
    public final Payload3 getPayload() {
        return null;
    }

    @Override
    public final void handleMessage(ControlCallback controlCallback) {
    }

    @Override
    public final byte[] getData() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(controlCode);
        sb.append(",url=");
        return CommonHelpers.appendPair(sb, url, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The URL is written before the code, so whatever reads the parcel back must read a string
        // first and then an int.
        parcel.writeString(url);
        parcel.writeInt(controlCode);
    }
}
