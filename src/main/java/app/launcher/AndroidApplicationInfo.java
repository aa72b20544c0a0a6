/*
 * Immutable value holder for an app's package, version, build, device manufacturer and process
 * details, with value-based equality, hashing and a readable string form. All six fields take part
 * in equals and hashCode, so two instances built from equal values compare equal and hash alike.
 */
package app.launcher;

import java.util.ArrayList;

public final class AndroidApplicationInfo {

    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final String deviceManufacturer;
    public final ProcessDetails currentProcessDetails;
    /**
     * Raw list: equality and hashing use the list's own element-by-element equals and hashCode.
     */
    public final ArrayList appProcessDetails;

    public AndroidApplicationInfo(String str, String str2, String str3, String str4, ProcessDetails processDetails, ArrayList arrayList) {
        this.packageName = str;
        this.versionName = str2;
        this.appBuildVersion = str3;
        this.deviceManufacturer = str4;
        this.currentProcessDetails = processDetails;
        this.appProcessDetails = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidApplicationInfo)) {
            return false;
        }
        AndroidApplicationInfo androidApplicationInfo = (AndroidApplicationInfo) obj;
        // versionName and appBuildVersion are compared with a null-tolerant helper. packageName,
        // deviceManufacturer, currentProcessDetails and appProcessDetails are dereferenced
        // directly, so they must be non-null on this instance.
        return this.packageName.equals(androidApplicationInfo.packageName) && Objects2.safeEquals(this.versionName, androidApplicationInfo.versionName) && Objects2.safeEquals(this.appBuildVersion, androidApplicationInfo.appBuildVersion) && this.deviceManufacturer.equals(androidApplicationInfo.deviceManufacturer) && this.currentProcessDetails.equals(androidApplicationInfo.currentProcessDetails) && this.appProcessDetails.equals(androidApplicationInfo.appProcessDetails);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. The packageName hash times 31
        // seeds the chain, then versionName, appBuildVersion and deviceManufacturer pass through
        // combineHash. After that the process details hash is added, the sum is multiplied by 31,
        // and the list hash is added.
        return this.appProcessDetails.hashCode() + ((this.currentProcessDetails.hashCode() + Helpers.combineHash(this.deviceManufacturer, Helpers.combineHash(this.appBuildVersion, Helpers.combineHash(this.versionName, this.packageName.hashCode() * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + this.deviceManufacturer + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ")";
    }
}
