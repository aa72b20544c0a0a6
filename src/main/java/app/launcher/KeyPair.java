/*
 * Pairs an icon source with a value, with identity decided by the first element only.
 */
package app.launcher;

public final class KeyPair {
    public final IconSource2 first;
    public final Value second;

    public KeyPair(IconSource2 iconSource2, Value value) {
        this.first = iconSource2;
        this.second = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the exact same class and an equal first element; second is ignored,
        // matching hashCode, so pairs that differ only in second count as one key.
        if (this != obj) {
            Class cls = obj != null ? obj.getClass() : null;
            if (!KeyPair.class.equals(cls) || !Objects2.equal(this.first, ((KeyPair) obj).first)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode();
    }
}
