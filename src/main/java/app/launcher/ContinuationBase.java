package app.launcher;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under another name. */
public abstract class ContinuationBase extends ContinuationImpl implements Chainable {

    public ContinuationBase(Continuation<?> completion) {
        super(completion);
    }

    /** The frame that called this one, when it is one of these frames too (the dispatch code walks them). */
    @Override
    public Chainable copy() {
        Object caller = getCallerFrame();
        return caller instanceof Chainable ? (Chainable) caller : null;
    }
}
