/*
 * Holds one link of an immutable context chain: a left chain plus the newest element, so n entries
 * make n-1 nested links around one element. Lookups, removals and folds all walk from this link
 * inward through left.
 */
package app.launcher;

/** A context chain of two or more entries: the chain {@code left} with {@code element} added (kotlin's CombinedContext). */
public final class CombinedTransformer implements Transformer {
    public final Transformer left;
    public final TransformerElement element;

    public CombinedTransformer(Transformer left, TransformerElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public Object apply(Object initial, ScopedAction operation) {
        // Folds the left chain first, so operation meets entries oldest first and this element
        // last.
        return operation.invoke(this.left.apply(initial, operation), this.element);
    }

    @Override
    public Transformer map(TransformerKey key) {
        // A match here drops only this element; deeper entries stay as they are.
        if (this.element.toState(key) != null) {
            return this.left;
        }
        Transformer newLeft = this.left.map(key);
        if (newLeft == this.left) {
            return this;
        }
        // A link needs two entries, so a left emptied by removal leaves the element standing alone
        // as the chain.
        if (newLeft == EmptyTransformer.INSTANCE) {
            return this.element;
        }
        return new CombinedTransformer(newLeft, this.element);
    }

    @Override
    public Transformer compose(Transformer other) {
        if (other == EmptyTransformer.INSTANCE) {
            return this;
        }
        return (Transformer) other.apply(this, new SwitchDispatcher(7));
    }

    @Override
    public TransformerElement toState(TransformerKey key) {
        // Walks links in a loop rather than by recursion, newest element first.
        CombinedTransformer current = this;
        while (true) {
            TransformerElement found = current.element.toState(key);
            if (found != null) {
                return found;
            }
            Transformer next = current.left;
            if (next instanceof CombinedTransformer) {
                current = (CombinedTransformer) next;
            } else {
                return next.toState(key);
            }
        }
    }

    @Override
    public String toString() {
        return "[" + this.apply("", new SwitchDispatcher(6)) + "]";
    }
}
