/*
 * Holds a fixed int that getValue returns and that merge leaves unchanged by returning this
 * instance.
 */
package app.launcher;

public final class ConstantValue extends ValueBase {
    public final int value;

    public ConstantValue(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    @Override
    public final ValueBase merge(ComparableBound comparableBound, ComparableBound comparableBound2) {
        return this;
    }
}
