package app.launcher;

/** What the container hands out under this name: the settings store and the notification digest store it and call nothing on it, so it has no members. */
public final class InviteSource {
}
