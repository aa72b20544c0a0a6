/*
 * Value type of three double components; equality and hashing both use exact bit patterns, and mix
 * returns a new blended instance.
 */
package app.launcher;

public final class Oklab {
    public static final OklabCompanion Companion = new OklabCompanion();
    public final double a;
    public final double b;
    public final double l;

    public Oklab(double l, double a, double b) {
        this.l = l;
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Oklab)) {
            return false;
        }
        Oklab oklab = (Oklab) other;
        // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
        return Double.compare(this.l, oklab.l) == 0 && Double.compare(this.a, oklab.a) == 0 && Double.compare(this.b, oklab.b) == 0;
    }

    @Override
    public final int hashCode() {
        long lBits = Double.doubleToLongBits(this.l);
        long aBits = Double.doubleToLongBits(this.a);
        long bBits = Double.doubleToLongBits(this.b);
        // Each component's 64-bit pattern is folded to 32 bits by XOR of its halves, then combined
        // as (l*31 + a)*31 + b.
        return (((((int) (lBits ^ (lBits >>> 32))) * 31) + ((int) (aBits ^ (aBits >>> 32)))) * 31) + ((int) (bBits ^ (bBits >>> 32)));
    }

    @Override
    public final String toString() {
        return "Oklab(l=" + this.l + ", a=" + this.a + ", b=" + this.b + ")";
    }

    /** Linear interpolation towards {@code other}, each component clamped to its valid range. */
    public final Oklab mix(Oklab other, double amount) {
        // The negated test also rejects NaN, since every comparison with NaN is false.
        if (!(0.0d <= amount && amount <= 1.0d)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Each component is blended as this*(1-amount)+other*amount, then bounded to its
        // DoubleRange; for l 0.2 and 0.6 at amount 0.25, 0.15+0.15 gives 0.3.
        return new Oklab(((Number) MathUtils.INSTANCE_PROJECTION((this.l * (1.0d - amount)) + (other.l * amount), new DoubleRange(0.0d, 1.0d))).doubleValue(), ((Number) MathUtils.INSTANCE_PROJECTION((this.a * (1.0d - amount)) + (other.a * amount), new DoubleRange(-0.5d, 0.5d))).doubleValue(), ((Number) MathUtils.INSTANCE_PROJECTION((this.b * (1.0d - amount)) + (other.b * amount), new DoubleRange(-0.5d, 0.5d))).doubleValue());
    }
}
