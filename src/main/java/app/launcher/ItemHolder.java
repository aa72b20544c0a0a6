package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The files' name for a synchronized kotlin Lazy: the value is made by the initializer on first read. It is
 * also a LazyValue, the type that the container's lazy bindings are fetched as.
 */
public class ItemHolder<T> extends LazyValue implements Lazy<T> {
    public final Lazy<T> lazy;

    public ItemHolder(Function0<? extends T> initializer) {
        this(LazyKt.lazy(initializer));
    }

    private ItemHolder(Lazy<T> lazy) {
        super(lazy);
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
