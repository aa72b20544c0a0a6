package app.launcher;

/** The Koin container as a KoinComponentLike returns it; see {@link DependencyContainer}. */
public interface Koin {
}
