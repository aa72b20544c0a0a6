package app.launcher;

/** What the container hands out under this name: its users store it and call nothing on it, so it has no members. */
public final class ConfigProvider {
}
