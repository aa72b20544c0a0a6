package app.launcher;

/**
 * Array-like data structure addressed by small constant slots.
 * A parallel bitmask records which slots were actually written,
 * so callers can distinguish an explicit value from "missing".
 */
public final class BitmaskArray {
    public final int[] values = new int[10];
    public int mask;

    public final void put(int slot, int value) {
        if (slot < 0 || slot >= values.length) {
            return;
        }
        mask |= (1 << slot);
        values[slot] = value;
    }

    // Slot 7, or 0xFFFF when it was never written.
    public final int getSlot7() {
        return (mask & (1 << 7)) != 0 ? values[7] : 0xFFFF;
    }
}
