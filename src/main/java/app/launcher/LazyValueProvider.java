package app.launcher;

public final class LazyValueProvider implements InstanceProvider {

    public static final LazyValueProvider INSTANCE = new LazyValueProvider();

    public final LazyHolder lazyHolder;

    public LazyValueProvider() {
        LazyInitializer lazyDelegate =
            new LazyInitializer();
        lazyHolder =
            new LazyHolder(lazyDelegate);
    }

    @Override
    public final Object get() {
        return (ProvidedInstance) lazyHolder.value;
    }
}
