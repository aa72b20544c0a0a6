/*
 * Holds a fixed ValidatedResult but reports itself as not defined, since isDefined returns false
 * whatever the value.
 */
package app.launcher;

public final class WrappedValue2 implements WrappedValue {
   public final ValidatedResult value;

   public WrappedValue2(ValidatedResult value) {
      this.value = value;
   }

   @Override
   public final ValidatedResult getValue() {
      return this.value;
   }

   @Override
   public final boolean isDefined() {
      return false;
   }
}
