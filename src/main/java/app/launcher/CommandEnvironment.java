package app.launcher;

/**
 * What a system-alarm command handler is made with (WorkManager's SystemAlarmDispatcher as this copy
 * types it): the work manager's executors, whose executor the constraints tracker runs on.
 */
public final class CommandEnvironment {
    public final CommandExecutors executors;

    public CommandEnvironment(CommandExecutors executors) {
        this.executors = executors;
    }
}
