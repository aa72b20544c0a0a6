/*
 * Holds a fixed ValidatedResult as a b.ResultState whose result() returns that value and whose
 * isActive() always returns false.
 */
package app.launcher;

public final class WrappedValue2 implements b.ResultState {
   public final ValidatedResult value;

   public WrappedValue2(ValidatedResult value) {
      this.value = value;
   }

   @Override
   public final ValidatedResult result() {
      return this.value;
   }

   @Override
   public final boolean isActive() {
      return false;
   }
}
