package app.launcher;

/** The identifier of a key a FeatureKey is bound to. */
public final class KeyId {
    public final String id;

    public KeyId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyId && id.equals(((KeyId) other).id);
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
