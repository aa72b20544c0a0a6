/*
 * Holds one shared SingletonProvider built over a new ProviderFactory; get returns that provider's
 * value field cast to Marker17.
 */
package app.launcher;

public final class SharedProvider implements ValueProvider {
    public static final SharedProvider instance = new SharedProvider();
    public final SingletonProvider provider;

    public SharedProvider() {
        ProviderFactory factory = new ProviderFactory();
        this.provider = new SingletonProvider(factory);
    }

    @Override
    public final Object get() {
        return (Marker17)provider.value;
    }
}
