package app.launcher;

public final class AppValueProvider implements ValueProvider {
    public static final AppValueProvider INSTANCE = new AppValueProvider();
    public final ProviderWrapper provider = new ProviderWrapper(new ValueSource());

    @Override
    public final Object get() {
        return (ConfigValue) this.provider.value;
    }
}
