/*
 * Shares one LazyValue built over a ValueSource. get returns that value cast to Unit, and warmUp
 * just calls get on INSTANCE.
 */
package app.launcher;

import kotlin.Unit;

public final class LazyHolder implements ValueProvider {
    public final LazyValue store;
    public static final LazyHolder INSTANCE = new LazyHolder();

    public LazyHolder() {
        ValueSource source =
            new ValueSource();
        store = new LazyValue(source);
    }

    public static void warmUp() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (Unit) store.getValue();
    }
}
