package app.launcher;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The files' name for a synchronized kotlin Lazy: the value is made by the initializer on first read. It is
 * also a LazyValue, the type that the container's lazy bindings are fetched as, whose Lazy it reads.
 */
public class ItemHolder<T> extends LazyValue implements Lazy<T> {
    public ItemHolder(Function0<? extends T> initializer) {
        super(initializer);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        return (T) delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
