/*
 * Singleton ValueProvider whose get returns the Context held by a Memoizer built around an
 * Initializer.
 */
package app.launcher;

public final class DefaultSupplier implements ValueProvider {
   public static final DefaultSupplier instance = new DefaultSupplier();
   public final Memoizer supplier = new Memoizer(new Initializer());

   @Override
   public final Object get() {
      return (Context)this.supplier.value;
   }
}
