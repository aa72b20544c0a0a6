package app.launcher;

/** A pin that {@link ItemKindFilter} is handed; its only user reads nothing from it. */
public final class StandingPin {
}
