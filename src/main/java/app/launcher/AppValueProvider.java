/*
 * Returns the ConfigValue held by a LazyValue wrapping a ValueSource, shared through the INSTANCE
 * singleton.
 */
package app.launcher;

public final class AppValueProvider implements ValueProvider {
    public static final AppValueProvider INSTANCE = new AppValueProvider();
    public final LazyValue provider = new LazyValue(new ValueSource());

    @Override
    public final Object get() {
        return (ConfigValue) this.provider.getValue();
    }
}
