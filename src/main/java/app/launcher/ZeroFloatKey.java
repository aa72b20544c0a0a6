package app.launcher;

// Carries no varying state, so all instances are equal.
public final class ZeroFloatKey {
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ZeroFloatKey.class != o.getClass()) return false;
        return Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        int bits = Float.floatToIntBits(0.0f);
        return 31 * 31 * 17 + bits;
    }
}
