package app.launcher;

/** The app-usage source as the container binds it beside {@link IntentsBundle}. */
public interface Handler2 {
}
