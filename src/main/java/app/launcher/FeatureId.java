/*
 * Wraps a feature name so it can serve as a typed value, with equality, hash and text taken from
 * the string.
 */
package app.launcher;

/** The name of the feature a FeatureKey unlocks. */
public final class FeatureId {
    public final String id;

    public FeatureId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances with the same string are interchangeable as map or set keys.
        return other instanceof FeatureId && id.equals(((FeatureId) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
