package app.launcher;

/** A package of one user profile, the user given by its serial number. */
public final class PackageUserKey {
    public final String packageName;
    public final long userSerial;
    /** The serial under the name other callers read. */
    public final long userId;

    public PackageUserKey(String packageName, long userSerial) {
        this.packageName = packageName;
        this.userSerial = userSerial;
        this.userId = userSerial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageUserKey)) {
            return false;
        }
        PackageUserKey key = (PackageUserKey) other;
        return this.userSerial == key.userSerial && this.packageName.equals(key.packageName);
    }

    @Override
    public int hashCode() {
        return this.packageName.hashCode() * 31 + Long.hashCode(this.userSerial);
    }

    @Override
    public String toString() {
        return this.packageName + "#" + this.userSerial;
    }
}
