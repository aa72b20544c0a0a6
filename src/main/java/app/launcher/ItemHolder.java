package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** The files' name for a synchronized kotlin Lazy: the value is made by the initializer on first read. */
public class ItemHolder<T> implements Lazy<T> {
    public final Lazy<T> lazy;

    public ItemHolder(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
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
