/*
 * Holds the suspended state of PromoOfferProvider.buildUpcomingPriceIncrease and calls that method
 * again when resumed; its public fields can be filled by that method between suspensions.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class UpcomingPriceIncreaseContinuation extends ContinuationImpl {
    /**
     * The result.
     */
    public Object result;
    /**
     * The label.
     */
    public int label;
    /**
     * The delegate.
     */
    public final PromoOfferProvider delegate;
    /**
     * The dispatcher.
     */
    public ContentCache dispatcher;
    /**
     * The position.
     */
    public long position;
    public PromoOfferProvider savedProvider;

    public UpcomingPriceIncreaseContinuation(PromoOfferProvider delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then calls
        // buildUpcomingPriceIncrease with 0L as the first argument and this object as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.buildUpcomingPriceIncrease(0L, this);
    }
}
