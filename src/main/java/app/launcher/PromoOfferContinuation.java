/*
 * Carries the saved values of a suspending findActiveOffer call between suspensions, so that the
 * call can resume with its earlier provider, flag and number.
 */
package app.launcher;

public final class PromoOfferContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public boolean savedFlag;
    public PromoOfferProvider savedProvider;
    public long savedValue;
    public final PromoOfferProvider owner;

    public PromoOfferContinuation(PromoOfferProvider provider, ContinuationImpl delegate) {
        super(delegate);
        owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        // The sign bit of stateBits is set before this same object is handed back to
        // findActiveOffer, so the saved fields travel with the resumed call.
        result = arg;
        stateBits |= Integer.MIN_VALUE;
        return owner.findActiveOffer(this);
    }
}
