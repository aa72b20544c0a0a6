package app.launcher;

/** UserComponent's companion object; it holds nothing its callers read. */
public final class UserComponentCompanion {
}
