package app.launcher;

/** One named entry of EntryDefaults' list. */
public final class Entry {
    public final String name;

    public Entry(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
