package app.launcher;

/** The application part of a crash report session, as AppDataWriter encodes it. */
public abstract class AppDataHolder {
}
