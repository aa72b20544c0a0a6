/*
 * A marker binding labelled NONE with a fixed timeout.
 */
package app.launcher;

public final class NoneConstant extends BindingRef {
    public final long timeoutMillis = 412316860416L;
    public final String label = "NONE";

    public NoneConstant() {
        super(1);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two NoneConstant instances are equal.
        return this == obj || (obj instanceof NoneConstant);
    }

    @Override
    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    @Override
    public final int hashCode() {
        long j = this.timeoutMillis;
        // Folds the high and low 32 bits of the timeout, as Long.hashCode does, so equal instances
        // share a hash.
        return (int) ((j >>> 32) ^ j);
    }

    @Override
    public final CharSequence getLabel() {
        return this.label;
    }
}
