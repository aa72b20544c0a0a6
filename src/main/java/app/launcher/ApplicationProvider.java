package app.launcher;

/** The container's ApplicationProvider component; it takes nothing and its users hold it as given. */
public final class ApplicationProvider implements HelperRegistry {
}
