package app.launcher;

/** What a screen with a search bar answers to (implemented by ScreenConfig). */
public interface SearchCallbacks {
    /** The text of the search bar changed; screens that do not search ignore it. */
    default void onQueryTextChange(String query) {
    }
}
