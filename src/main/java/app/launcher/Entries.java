package app.launcher;

/** The entries EntryDefaults lists: a context-bound entry's context and its name. */
public final class Entries {
    public static final Entry context = new Entry("context");
    public static final Entry name = new Entry("name");

    private Entries() {
    }
}
