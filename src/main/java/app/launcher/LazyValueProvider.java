/*
 * Wraps a LazyInitializer in a LazyValue and hands out that holder's value, cast to
 * ProvidedInstance, from get.
 */
package app.launcher;

public final class LazyValueProvider implements InstanceProvider {

    public static final LazyValueProvider INSTANCE = new LazyValueProvider();

    public final LazyValue lazyHolder;

    public LazyValueProvider() {
        LazyInitializer lazyDelegate =
            new LazyInitializer();
        lazyHolder =
            new LazyValue(lazyDelegate);
    }

    @Override
    public final Object get() {
        // The cast fails with ClassCastException if the holder returns a non-null value of another
        // type.
        return (ProvidedInstance) lazyHolder.getValue();
    }
}
