package app.launcher;

/** The app list as the dependency container hands it out (implemented by AppList). */
public interface Body {
    void addListener(FeedListener listener);
}
