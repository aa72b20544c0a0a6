/*
 * Immutable record of one custom icon assignment: the item key, the icon's resource, package and
 * class names, two Ippn strings, flags and a timestamp. equals compares all nine fields, and
 * hashCode folds the same nine fields in the same order, so that equal instances hash alike and
 * can serve as map or set keys.
 */
package app.launcher;

public final class CustomIconEntity {
    public final long id;

    public final FeedKey infoId;

    public final String iconResourceName;

    public final String iconPackageName;

    public final String iconClassName;

    public final String sourceIppn;

    public final String launcherIppn;

    public final int flags;

    public final long timestamp;

    /**
     * Stores each argument as given, with no validation.
     */
    public CustomIconEntity(long id, FeedKey infoId, String iconResourceName, String iconPackageName, String iconClassName, String sourceIppn, String launcherIppn, int flags, long timestamp) {
        this.id = id;
        this.infoId = infoId;
        this.iconResourceName = iconResourceName;
        this.iconPackageName = iconPackageName;
        this.iconClassName = iconClassName;
        this.sourceIppn = sourceIppn;
        this.launcherIppn = launcherIppn;
        this.flags = flags;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomIconEntity)) {
            return false;
        }
        CustomIconEntity customIconEntity = (CustomIconEntity)obj;
        // The primitive id is compared first, so records with different ids are rejected before
        // any object comparison runs.
        if (this.id != customIconEntity.id) {
            return false;
        }
        if (!Objects2.areEqual(this.infoId, customIconEntity.infoId)) {
            return false;
        }
        if (!Objects2.areEqual(this.iconResourceName, customIconEntity.iconResourceName)) {
            return false;
        }
        if (!Objects2.areEqual(this.iconPackageName, customIconEntity.iconPackageName)) {
            return false;
        }
        if (!Objects2.areEqual(this.iconClassName, customIconEntity.iconClassName)) {
            return false;
        }
        if (!Objects2.areEqual(this.sourceIppn, customIconEntity.sourceIppn)) {
            return false;
        }
        if (!Objects2.areEqual(this.launcherIppn, customIconEntity.launcherIppn)) {
            return false;
        }
        if (this.flags != customIconEntity.flags) {
            return false;
        }
        return this.timestamp == customIconEntity.timestamp;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // A long is folded to an int by XORing its upper and lower halves, as Long.hashCode does;
        // for id = (1L << 32) | 5 the fold gives 1 ^ 5 = 4. Each later step adds one field's hash
        // and multiplies by 31, the usual polynomial scheme.
        int hash = (this.infoId.packedValue() + ((int)(id ^ (id >>> 32))) * 31) * 31;
        String iconResourceName = this.iconResourceName;
        // A null string contributes 0 rather than throwing.
        hash = (hash + (iconResourceName == null ? 0 : iconResourceName.hashCode())) * 31;
        String iconPackageName = this.iconPackageName;
        hash = (hash + (iconPackageName == null ? 0 : iconPackageName.hashCode())) * 31;
        String iconClassName = this.iconClassName;
        hash = (hash + (iconClassName != null ? iconClassName.hashCode() : 0)) * 31;
        int combinedHash = Helpers.combineHash(this.sourceIppn, hash, 31);
        // flags is added without its own hashing before the multiply, and the folded timestamp is
        // added last with no trailing multiply, matching the last comparison in equals.
        int withFlags = (Helpers.combineHash(this.launcherIppn, combinedHash, 31) + this.flags) * 31;
        long timestamp = this.timestamp;
        return withFlags + (int)(timestamp ^ (timestamp >>> 32));
    }

    @Override
    public final String toString() {
        return "CustomIconEntity(id=" + this.id + ", infoId=" + this.infoId + ", iconResourceName=" + this.iconResourceName + ", iconPackageName=" + this.iconPackageName + ", iconClassName=" + this.iconClassName + ", sourceIppn=" + this.sourceIppn + ", launcherIppn=" + this.launcherIppn + ", flags=" + this.flags + ", timestamp=" + this.timestamp + ")";
    }
}
