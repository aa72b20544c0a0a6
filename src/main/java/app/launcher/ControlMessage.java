package app.launcher;

import android.os.Parcelable;

/** A parcelled control message: its payload and raw data, if any, and what it does to a callback. */
public interface ControlMessage extends Parcelable {
    Payload3 getPayload();

    void handleMessage(ControlCallback callback);

    byte[] getData();
}
