package app.launcher;

public abstract class EntryDefaults {
    public static final Entry[] entries = {
            Entries.context, Entries.name
    };
}
