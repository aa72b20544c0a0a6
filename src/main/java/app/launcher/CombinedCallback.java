package app.launcher;

/** Two handlers in a row (kind 13: LazyProvider chaining a handler onto the pending ones). */
public final class CombinedCallback implements ProviderFactory3 {
    public final ProviderFactory3 first;
    public final int kind;
    public final ProviderFactory3 second;

    public CombinedCallback(ProviderFactory3 first, int kind, ProviderFactory3 second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void registerCrashlytics(Provider3 provider) {
        this.first.provide(provider);
        this.second.provide(provider);
    }
}
