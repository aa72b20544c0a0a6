package app.launcher;

/** NotificationDotsController's (empty) Kotlin companion. */
public final class NotificationDotsCompanion {
}
