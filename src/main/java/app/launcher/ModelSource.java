package app.launcher;

/** Where a dialog node gets its services from: the dock (job queue, layout, action registry) and the database helper. */
public final class ModelSource {
    public final Dock holder;
    public final DatabaseHelper databaseHelper;

    public ModelSource(Dock holder, DatabaseHelper databaseHelper) {
        this.holder = holder;
        this.databaseHelper = databaseHelper;
    }
}
