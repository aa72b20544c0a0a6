package app.launcher;

import android.os.UserHandle;

/** A user profile and the serial number the database stores for it. */
public final class UserHandleInfo {
    public final UserHandle handle;
    public final long serialNumber;

    public UserHandleInfo(UserHandle handle, long serialNumber) {
        this.handle = handle;
        this.serialNumber = serialNumber;
    }
}
