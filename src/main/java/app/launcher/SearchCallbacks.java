package app.launcher;

/** What a screen with a search bar answers to (implemented by ScreenConfig). */
public interface SearchCallbacks {
}
