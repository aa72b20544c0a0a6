package app.launcher;

/** Default tasks; NONE is the task that does nothing. */
public final class TaskDefaults {
    public static final LongPressTask NONE = () -> {
    };

    private TaskDefaults() {
    }
}
