package app.launcher;

import android.os.UserHandle;

import java.util.Objects;

/** A package of one user profile: the key of per-app icons, badges and notifications. */
public final class IconKey {
    public final String packageName;
    public final UserHandle userHandle;
    /** The same values under the names other callers read. */
    public final String component;
    public final String context;
    public final UserHandle user;
    public final String userKey;
    public final String componentKey;
    public final String label;

    public IconKey(String packageName, UserHandle userHandle) {
        this.packageName = packageName;
        this.userKey = packageName;
        this.componentKey = packageName;
        this.label = packageName;
        this.userHandle = userHandle;
        this.component = packageName;
        this.context = packageName;
        this.user = userHandle;
    }

    /** The id of the user profile (0 for the device's main user); a UserHandle's hash code is its id. */
    public int getUserId() {
        return this.userHandle == null ? 0 : this.userHandle.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconKey)) {
            return false;
        }
        IconKey key = (IconKey) other;
        return Objects.equals(this.packageName, key.packageName) && Objects.equals(this.userHandle, key.userHandle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.packageName, this.userHandle);
    }

    @Override
    public String toString() {
        return this.packageName + "#" + this.userHandle;
    }
}
