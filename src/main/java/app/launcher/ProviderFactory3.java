package app.launcher;

/** Firebase's Deferred.DeferredHandler: handed the provider once its value is available. */
public interface ProviderFactory3 {
    void registerCrashlytics(Provider3 provider);

    /** The same, under the name LazyProvider calls. */
    default void provide(Provider3 provider) {
        registerCrashlytics(provider);
    }
}
