package app.launcher;

/** A section of a list (a scrollbar entry): its binding and the position of its first row. */
public final class SectionEntry {
    public final BindingRef binding;
    // The scrollbar reads the binding under this name.
    public final BindingRef content;
    public final int index;

    public SectionEntry(BindingRef binding, int index) {
        this.binding = binding;
        this.content = binding;
        this.index = index;
    }
}
