package app.launcher;

public interface KoinComponentLike {
    // KoinComponent: the started container unless the component has its own.
    default Koin getKoin() {
        DependencyContainer container = ApiKeyBuilder.container;
        if (container == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return container;
    }
}
