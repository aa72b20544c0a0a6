/*
 * Allocator whose allocate call always throws, naming the requested type.
 */
package app.launcher;

public final class UnsupportedAllocator extends DialogItems {
   @Override
   public final Object allocate(Class type) {
      throw new UnsupportedOperationException("Cannot allocate " + type);
   }
}
