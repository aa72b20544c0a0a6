package app.launcher;

/** The started Koin container, as the application closes it; see {@link DependencyContainer}. */
public interface DiContainer {
    void close();
}
