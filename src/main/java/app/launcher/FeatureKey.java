/*
 * Immutable pair of a KeyId and a FeatureId used as a value key: equality and hash both cover the
 * two fields, and toString renders them by name through ProductIdBuilder.
 */
package app.launcher;

import java.util.Arrays;

public final class FeatureKey {
    public final KeyId key;
    public final FeatureId feature;

    public FeatureKey(KeyId publicKey, FeatureId featureName) {
        this.key = publicKey;
        this.feature = featureName;
    }

    @Override
    public String toString() {
        ProductIdBuilder builder = new ProductIdBuilder(this);
        builder.add("key", this.key);
        builder.add("feature", this.feature);
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof FeatureKey)) {
            return false;
        }
        FeatureKey that = (FeatureKey) other;
        if (!CoroutineIntrinsics.objectsEqual(this.key, that.key) || !CoroutineIntrinsics.objectsEqual(this.feature, that.feature)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, in the same order, so equal keys give
        // equal hashes.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }
}
