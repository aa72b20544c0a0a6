package app.launcher;

public abstract class EntryDefaults {
    public static final Entry[] entries = {
            Entries.context, Entries.name
    };

    /** The empty label that context-bound entries carry (ContextBoundEntry). */
    public static final AppTypeConverters descriptor = Constants2.EMPTY;
}
