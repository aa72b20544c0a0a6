package app;

/** The screen an activity shows, as prompts and the activity base name it (the pages' ActivityType by name). */
public enum Destination {
    NONE,
    HOME,
    SETTINGS,
    NOTIFICATION_BATCH,
    ADD_ITEM
}
