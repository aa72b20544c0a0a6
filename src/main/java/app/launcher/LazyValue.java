package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value computed on first use: holds a Kotlin Lazy (LazyFactory.create makes them). Not generic and
 * not a Lazy itself, so that the Kotlin files can read it both as `value` and as `getValue()`.
 */
public class LazyValue {
    public final Lazy<?> delegate;

    public LazyValue(Lazy<?> delegate) {
        this.delegate = delegate;
    }

    // Synchronized, as Kotlin's lazy { }.
    public LazyValue(Function0<?> initializer) {
        this(LazyKt.lazy(initializer));
    }

    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
