/*
 * Identity element of the context chain: folding, composing or looking it up returns the initial
 * value or the other chain unchanged.
 */
package app.launcher;

/** The empty context chain (kotlin's EmptyCoroutineContext): folds to the initial value, holds no element. */
public final class EmptyTransformer implements Transformer {
    public static final EmptyTransformer INSTANCE = new EmptyTransformer();

    private EmptyTransformer() {
    }

    @Override
    public Object apply(Object initial, ScopedAction operation) {
        return initial;
    }

    /**
     * Removing a key from an empty chain leaves it empty.
     */
    @Override
    public Transformer map(TransformerKey key) {
        return this;
    }

    /**
     * Composing with an empty chain yields the other chain itself.
     */
    @Override
    public Transformer compose(Transformer other) {
        return other;
    }

    @Override
    public TransformerElement toState(TransformerKey key) {
        return null;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
