/*
 * Value type pairing a rollout id with a variant id, where equality, hashing and the text form are
 * all derived from both fields.
 */
package app.launcher;

public final class RolloutVariant extends AbstractMarker2 {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof AbstractMarker2) {
            AbstractMarker2 that = (AbstractMarker2) o;
            return this.rolloutId.equals(((RolloutVariant) that).rolloutId) &&
                 this.variantId.equals(((RolloutVariant) that).variantId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1000003, XORs in the rollout hash, multiplies by 1000003 and XORs in the
        // variant hash, letting int overflow wrap. Because both ids are dereferenced here, neither
        // may be null.
        int h = 1000003;
        h ^= rolloutId.hashCode();
        h *= 1000003;
        h ^= variantId.hashCode();
        return h;
    }

    @Override
    public final String toString() {
      return "RolloutVariant{" + "rolloutId=" + rolloutId + ", " + "variantId=" + variantId + "}";
    }
}
