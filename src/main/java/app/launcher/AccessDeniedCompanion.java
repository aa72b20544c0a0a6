package app.launcher;

/** AccessDeniedActivity's companion: nothing of its own, its callers only name it. */
public final class AccessDeniedCompanion {
}
