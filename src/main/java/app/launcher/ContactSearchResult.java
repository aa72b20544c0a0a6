/*
 * Immutable value for one contact search hit: row id, display name, encoded lookup key and whether
 * it came from the work profile. equals, hashCode and toString all cover the four fields, so
 * results with equal values work as the same map key or set member.
 */
package app.launcher;

public final class ContactSearchResult {
    public final long id;
    public final String displayName;
    public final String encodedLookupKey;
    public final boolean isFromWorkProfile;

    /**
     * displayName and encodedLookupKey must be non-null, because equals and hashCode call methods
     * on them.
     */
    public ContactSearchResult(final long id, final String displayName, final String encodedLookupKey, final boolean isFromWorkProfile) {
        this.id = id;
        this.displayName = displayName;
        this.encodedLookupKey = encodedLookupKey;
        this.isFromWorkProfile = isFromWorkProfile;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactSearchResult)) return false;

        final ContactSearchResult that = (ContactSearchResult) other;
        if (id != that.id) return false;
        if (!displayName.equals(that.displayName)) return false;
        if (!encodedLookupKey.equals(that.encodedLookupKey)) return false;

        return isFromWorkProfile == that.isFromWorkProfile;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31; the boolean adds 1231 or 1237, the values
        // Boolean.hashCode uses.
        int result = Long.hashCode(id);
        result = 31 * result + displayName.hashCode();
        result = 31 * result + encodedLookupKey.hashCode();
        return 31 * result + (isFromWorkProfile ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ContactSearchResult(id=" + id + ", displayName=" + displayName +
                ", encodedLookupKey=" + encodedLookupKey +
                ", isFromWorkProfile=" + isFromWorkProfile + ")";
    }
}
