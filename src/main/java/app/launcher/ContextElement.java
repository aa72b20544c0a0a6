package app.launcher;

/**
 * One entry of a context chain (kotlin's CoroutineContext.Element): folding, adding, looking up and
 * removing work on the entry alone, by its key.
 */
public interface ContextElement extends TransformerElement {

    /** The entry if the key is its key, else null. */
    default ContextElement getElement(ElementKey key) {
        return getKey() == key ? this : null;
    }

    /** The chain without the entry of the key: empty if the key is this entry's, else this entry. */
    default Transformer removeKey(ElementKey key) {
        return getKey() == key ? EmptyTransformer.INSTANCE : this;
    }

    @Override
    default Object apply(Object initial, ScopedAction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default Transformer map(TransformerKey key) {
        if (key instanceof ElementKey) {
            return removeKey((ElementKey) key);
        }
        return getKey() == key ? EmptyTransformer.INSTANCE : this;
    }

    @Override
    default Transformer compose(Transformer other) {
        if (other == EmptyTransformer.INSTANCE) {
            return this;
        }
        return (Transformer) other.apply(this, new SwitchDispatcher(7));
    }

    @Override
    default TransformerElement toState(TransformerKey key) {
        if (key instanceof ElementKey) {
            return getElement((ElementKey) key);
        }
        return getKey() == key ? this : null;
    }
}
