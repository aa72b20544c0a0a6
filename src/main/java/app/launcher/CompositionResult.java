/*
 * Holds either a loaded Composition or the Throwable that stopped it. Each constructor sets one
 * field and leaves the other null.
 */
package app.launcher;

import java.util.Arrays;

public final class CompositionResult {
   public final Composition value;
   public final Throwable error;

   public CompositionResult(Composition value) {
      this.value = value;
      this.error = null;
   }

   public CompositionResult(Throwable error) {
      this.error = error;
      this.value = null;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof CompositionResult)) {
         return false;
      } else {
         CompositionResult other = (CompositionResult)obj;
         // Results with equal non-null values match. Otherwise two errors match when their
         // toString texts are equal, even if they are different objects, for example two
         // IOExceptions with the same message.
         if (this.value != null && this.value.equals(other.value)) {
            return true;
         } else if (this.error != null && other.error != null) {
            String message = this.error.toString();
            return message.equals(other.error.toString());
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.value, this.error});
   }
}
