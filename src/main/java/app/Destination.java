package app;

/** The screen an activity shows, as prompts and the activity base name it. */
public enum Destination {
    NONE,
    SETTINGS,
    NOTIFICATION_BATCH,
    ADD_ITEM
}
