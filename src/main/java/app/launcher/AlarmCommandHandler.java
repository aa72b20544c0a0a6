package app.launcher;

/** WorkManager's system-alarm command handler as the constraint proxy reads it: reading commandCode loads the class. */
public final class AlarmCommandHandler {
    public static int commandCode;
}
