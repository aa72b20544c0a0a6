package app.launcher;

/** A piece of item text (ConcatIterator wraps each element it yields in one). */
public final class ItemText {
    public final String text;

    public ItemText(String text) {
        this.text = text;
    }
}
