package app.launcher;

/**
 * kotlinx.coroutines' ThreadContextElement as ThreadContextKt calls it: evaluate puts the element's
 * thread-local state in place for the coroutine of the context and returns the state it replaced;
 * restore puts that old state back.
 */
public interface StateHolder {
    Object evaluate(Transformer context);

    void restore(Object oldState);
}
