package app.launcher;

/** UsageId's (empty) Kotlin companion object. */
public final class UsageIdCompanion {
}
