/*
 * Saves and restores per-thread context state by folding a context through a Transformer with
 * marker factories. updateState counts elements with MARKER_26 and returns NO_THREAD_ELEMENTS when
 * there are none. Otherwise it captures values through an IndexedScope or a StateHolder.
 * restoreState must then receive that returned object, with the same transformer, to undo the
 * update.
 */
package app.launcher;

public abstract class ThreadContextKt {
    public static final HingeType NO_THREAD_ELEMENTS = new HingeType("NO_THREAD_ELEMENTS", 2);
    public static final ComponentFactory MARKER_26 = new ComponentFactory(26);
    public static final ComponentFactory MARKER_27 = new ComponentFactory(27);
    public static final ComponentFactory MARKER_28 = new ComponentFactory(28);
    /** Counts a context's thread context elements when folded over it (kotlinx's countAll). */
    public static final ComponentFactory countAll = MARKER_26;

    /** kotlinx's name for {@link #updateState}. */
    public static final Object updateThreadContext(Transformer transformer, Object countOrElement) {
        return updateState(transformer, countOrElement);
    }

    /** kotlinx's name for {@link #restoreState}. */
    public static final void restoreThreadContext(Transformer transformer, Object oldState) {
        restoreState(transformer, oldState);
    }

    public static final Object updateState(Transformer transformer, Object obj) {
        // Autoboxing caches Integer 0, so a fold that returns boxed zero gives back this same
        // object and matches the identity check below.
        Integer zero = 0;
        if (obj == null) {
            obj = transformer.apply(zero, MARKER_26);
        }
        // Identity check against the boxed zero returned when no elements were counted
        if (obj == zero) {
            return NO_THREAD_ELEMENTS;
        }
        // A count folds into a new IndexedScope with MARKER_28; any other non-null object is
        // treated as a single StateHolder that evaluates itself.
        return obj instanceof Integer ? transformer.apply(new IndexedScope(((Number) obj).intValue(), transformer), MARKER_28) : ((StateHolder) obj).evaluate(transformer);
    }

    public static final void restoreState(Transformer transformer, Object obj) {
        if (obj == NO_THREAD_ELEMENTS) {
            return;
        }
        if (obj instanceof IndexedScope) {
            IndexedScope indexedScope = (IndexedScope) obj;
            // Example: three factories restore indexes 2, 1 and 0, and the loop returns once the
            // next index would be -1; an empty scope returns at once.
            int length = indexedScope.factories.length - 1;
            if (length < 0) {
                return;
            }
            // Restore in reverse order
            while (true) {
                int i = length - 1;
                indexedScope.factories[length].restore(indexedScope.values[length]);
                if (i < 0) {
                    return;
                } else {
                    length = i;
                }
            }
        } else {
            ((StateHolder) transformer.apply(null, MARKER_27)).restore(obj);
        }
    }
}
