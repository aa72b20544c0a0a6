/*
 * Holds the suspended state of a PermitLimiter acquire call; on resume it stores the result, sets
 * the top bit of counter while keeping its lower bits, and hands itself back to acquire to
 * continue.
 */
package app.launcher;

public final class ContinuationState2 extends ContinuationBase {
    public int counter;
    public Object enumIterator;
    public Object fallbackIterator;
    public PendingAcquire pendingAcquire;
    public final PermitLimiter owner;

    public ContinuationState2(PermitLimiter permitLimiter, ContinuationBase completion) {
        super(completion);
        this.owner = permitLimiter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.fallbackIterator = result;
        this.counter |= Integer.MIN_VALUE;
        return this.owner.acquire(this);
    }
}
