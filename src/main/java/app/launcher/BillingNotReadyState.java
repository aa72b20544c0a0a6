/*
 * Purchase state for when billing is not yet ready: it carries only the user data and never has
 * offers. Equality and hashing therefore depend on the user data alone.
 */
package app.launcher;

public final class BillingNotReadyState extends PurchaseState implements PricesLoadedEvent {
    public final UserData niagaraldUserData;

    public BillingNotReadyState(UserData niagaraldUserData) {
        this.niagaraldUserData = niagaraldUserData;
    }

    @Override
    public final ContentCache getOffers() {
        // This state has no offers to give, so callers reading offers through the shared state
        // type must handle null.
        return null;
    }

    @Override
    public final UserData getUserData() {
        return niagaraldUserData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BillingNotReadyState)) {
            return false;
        }
        BillingNotReadyState offers = (BillingNotReadyState) o;

        return Objects2.equal(null, null) && Objects2.equal(niagaraldUserData, offers.niagaraldUserData);
    }

    @Override
    public final int hashCode() {
        UserData userData = niagaraldUserData;
        // A null user data hashes to 0, so two states with null user data hash alike.
        return (userData == null ? 0 : userData.hashCode());
    }

    @Override
    public final String toString() {
        return "BillingClientNotReady(offers=null, niagaraldUserData=" + niagaraldUserData + ")";
    }
}
