/*
 * Base for dispatchers stored in a keyed context under ContinuationKey.INSTANCE. It answers
 * lookups and removals for that key and leaves the actual dispatch to subclasses. dispatchYield
 * routes through DispatchUtils.dispatchSafely, and limitedParallelism wraps this dispatcher in a
 * new LimitedDispatcher.
 */
package app.launcher;

public abstract class DispatcherBase extends ContextElementBase implements DispatchInterceptor {

    // Reads the interceptor key so its class is initialised together with this one.
    static {
        ContinuationKey key = ContinuationKey.INSTANCE;
    }

    public DispatcherBase() {
        super(ContinuationKey.INSTANCE);
    }

    @Override
    public final Transformer removeKey(ElementKey elementKey) {
        boolean derived = elementKey instanceof DerivedKey;
        // For ContinuationKey.INSTANCE this returns EmptyTransformer, because this element is the
        // one removed. For any other plain key it returns this unchanged.
        Transformer result = EmptyTransformer.INSTANCE;
        if (derived) {
            DerivedKey derivedKey = (DerivedKey) elementKey;
            int matches;
            if (this.key != derivedKey) {
                matches = 0;
            } else {
                matches = 1;
            }
            if (matches != 0) {
                throw null;
            }
        } else if (ContinuationKey.INSTANCE == elementKey) {
            return result;
        }
        result = this;
        return result;
    }

    public boolean isDispatchNeeded(Transformer context) {
        // Any InlineDispatcher subclass reports that no dispatch is needed, and every other
        // dispatcher reports true.
        return !(this instanceof InlineDispatcher);
    }

    public abstract void dispatch(Transformer context, java.lang.Runnable block);

    @Override
    public final ContextElement getElement(ElementKey elementKey) {
        boolean derived = elementKey instanceof DerivedKey;
        // Returns this only for ContinuationKey.INSTANCE, and any other plain key falls through to
        // null.
        DispatcherBase result = null;
        if (derived) {
            DerivedKey derivedKey = (DerivedKey) elementKey;
            int matches;
            if (this.key != derivedKey) {
                matches = 0;
            } else {
                matches = 1;
            }
            if (matches != 0) {
                throw null;
            }
        } else if (ContinuationKey.INSTANCE == elementKey) {
            result = this;
        }
        return result;
    }

    public void dispatchYield(Transformer context, java.lang.Runnable block) {
        DispatchUtils.dispatchSafely(this, context, block);
    }

    @Override
    public String toString() {
        // Text is the simple class name, then '@', then the object's hex address.
        return getClass().getSimpleName() + '@' + kotlinx.coroutines.DebugStringsKt.getHexAddress(this);
    }

    public DispatcherBase limitedParallelism(String name, int parallelism) {
        ActivityOptionsHelper.preferences(parallelism);
        return new app.launcher.LimitedDispatcher(this, parallelism, name);
    }
}
