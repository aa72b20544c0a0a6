/*
 * Immutable wrapper holding a single Payload reference.
 */
package app.launcher;

public final class ValueHolder2 {
   public final Payload value;

   public ValueHolder2(Payload value) {
      this.value = value;
   }
}
