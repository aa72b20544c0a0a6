/*
 * Singleton provider whose get returns, cast to ProvidedValue, the value held in a ValueBox built
 * over a new ValueSource.
 */
package app.launcher;

public final class LazyProvider2 implements ValueProvider {
    public static final LazyProvider2 INSTANCE = new LazyProvider2();
    public final ValueBox valueBox = new ValueBox(new ValueSource());

    public LazyProvider2() {
    }

    @Override
    public final Object get() {
        return (ProvidedValue) this.valueBox.value;
    }
}
