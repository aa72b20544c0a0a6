package app.launcher;

/** The item module's scheduler over the launcher items (registered apart from the app-context {@link Scheduler}). */
public final class ItemScheduler {
    public final LauncherItemRepository repository;

    public ItemScheduler(LauncherItemRepository repository) {
        this.repository = repository;
    }
}
