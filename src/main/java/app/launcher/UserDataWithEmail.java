/*
 * Immutable value that pairs user data with an email address. Equality, hashing and its text form
 * depend on both fields.
 */
package app.launcher;

public final class UserDataWithEmail {
   public final UserData userData;
   public final String emailAddress;

   public UserDataWithEmail(UserData userData, String emailAddress) {
      super();
      this.userData = userData;
      this.emailAddress = emailAddress;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserDataWithEmail)) {
         return false;
      } else {
         UserDataWithEmail user = (UserDataWithEmail) other;
         // Both fields must match, and userData is compared first.
         if (!Objects2.areEqual(this.userData, user.userData)) {
            return false;
         } else if (!Objects2.areEqual(this.emailAddress, user.emailAddress)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes 31 × userData hash + email hash, so for example hashes 2 and 5 give 67. Both
      // fields must be non-null here, or hashCode throws.
      int result = this.userData.hashCode();
      result *= 31;
      return result + this.emailAddress.hashCode();
   }

   @Override
   public final String toString() {
      return "NiagaraldUserDataWithEmail(userData=" + this.userData + ", emailAddress=" + this.emailAddress + ")";
   }
}
