package app.launcher;

/** What a {@link DelegateHolder} holds; its only user reads nothing from it. */
public final class Delegate {
}
