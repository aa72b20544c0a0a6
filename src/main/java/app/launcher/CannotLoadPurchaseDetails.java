/*
 * Purchase state used when offers could not be loaded. It holds only user data and reports no
 * offers. Equality, hashing and its text form all depend on that user data alone.
 */
package app.launcher;

public final class CannotLoadPurchaseDetails extends PurchaseState implements PricesLoadedEvent {
   public final UserData userData;

   public CannotLoadPurchaseDetails(UserData niagaraldUserData) {
      this.userData = niagaraldUserData;
   }

   @Override
   public final ContentCache getOffers() {
      // Always null for this state, so callers of getOffers must handle a missing offer cache.
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CannotLoadPurchaseDetails)) {
         return false;
      } else {
         CannotLoadPurchaseDetails details = (CannotLoadPurchaseDetails) other;
         if (!Objects2.areEqual(null, null)) {
            return false;
         } else if (!Objects2.areEqual(this.userData, details.userData)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      UserData data = this.userData;
      // A null userData gives hash 0, so two instances without user data hash the same, as equals
      // treats them as equal.
      int hash = 0;
      if (data != null) {
         hash = data.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      // Offers is always printed as null, matching what getOffers returns.
      return "CannotLoadPurchaseDetails(offers=null, niagaraldUserData=" + this.userData + ")";
   }

   @Override
   public final UserData getUserData() {
      return this.userData;
   }
}
