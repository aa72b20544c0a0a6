/*
 * Immutable value holding three long tick values and two float scales, copied from a
 * LiveConfigBuilder at construction. Equality and hashing cover all five fields, so two specs
 * built from equal builder values compare equal. Loading the class builds one default builder and
 * registers five indices with Constants3.
 */
package app.launcher;

public final class RenderSpec {

    public final long startTicks;
    public final long endTicks;
    public final long durationTicks;
    public final float scaleX;
    public final float scaleY;

    static {
        new LiveConfigBuilder().build();
        Constants3.register(0);
        Constants3.register(1);
        Constants3.register(2);
        Constants3.register(3);
        Constants3.register(4);
    }

    public RenderSpec(LiveConfigBuilder builder) {
        // Each field copies one builder field directly, so a later change to the builder leaves
        // this spec unchanged.
        this.startTicks = builder.targetLiveOffsetUs;
        this.endTicks = builder.minLiveOffsetUs;
        this.durationTicks = builder.maxLiveOffsetUs;
        this.scaleX = builder.minPlaybackSpeed;
        this.scaleY = builder.maxPlaybackSpeed;
    }

    @Override
    public final boolean equals(Object obj2) {
        if (this == obj2) {
            return true;
        }
        if (!(obj2 instanceof RenderSpec)) {
            return false;
        }
        RenderSpec spec = (RenderSpec) obj2;
        // Float == makes a NaN scale unequal even to itself, and it treats 0.0f and -0.0f as
        // equal.
        return this.startTicks == spec.startTicks && this.endTicks == spec.endTicks && this.durationTicks == spec.durationTicks && this.scaleX == spec.scaleX && this.scaleY == spec.scaleY;
    }

    @Override
    public final int hashCode() {
        long j = this.startTicks;
        // Folds each long to an int by XORing its high and low halves, then mixes the results with
        // the multiplier 31.
        int i = ((int) (j ^ (j >>> 32))) * 31;
        long j2 = this.endTicks;
        int i2 = (i + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        long j3 = this.durationTicks;
        int i3 = (i2 + ((int) (j3 ^ (j3 >>> 32)))) * 31;
        float f = this.scaleX;
        // Any zero scale, including -0.0f, contributes 0, which keeps the hash consistent with
        // equals treating both zeros as equal.
        int i4 = (i3 + (f != 0.0f ? Float.floatToIntBits(f) : 0)) * 31;
        float f2 = this.scaleY;
        return i4 + (f2 != 0.0f ? Float.floatToIntBits(f2) : 0);
    }
}
