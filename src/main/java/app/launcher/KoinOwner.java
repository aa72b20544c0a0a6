package app.launcher;

/** A component that resolves from the started container. */
public interface KoinOwner {
    DependencyContainer getKoin();
}
