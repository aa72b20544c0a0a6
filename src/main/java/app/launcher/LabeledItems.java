package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A serial descriptor's elements: their names and descriptors, index by index (for its text form). */
public final class LabeledItems {
    public final String[] names;
    public final SerialDescriptor[] items;

    public LabeledItems(String[] names, SerialDescriptor[] items) {
        this.names = names;
        this.items = items;
    }
}
