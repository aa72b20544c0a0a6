package app.launcher;

/** ImmersiveActivity's companion object; it holds nothing its callers read. */
public final class ImmersiveActivityCompanion {
}
