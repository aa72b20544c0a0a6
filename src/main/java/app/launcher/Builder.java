package app.launcher;

/**
 * The container-bound service that LoadItemsTask tells, before it rewrites a user's shortcut rows, that
 * a batch of changes begins. The container builds it with Indexer's factory (ProviderFactory2 kind 26).
 */
public interface Builder {
    void begin();

    /** The same call under the name SettingsUpdater's database pass uses. */
    default void flush() {
        begin();
    }
}
