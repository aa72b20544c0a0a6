/*
 * Returns the exact size of a Collection, or the given default for any other Iterable.
 */
package app.launcher;

import java.util.Collection;

public abstract class IterableSizes extends ListFactory {
   public static int sizeOf(Iterable iterable, int defaultSize) {
      if (iterable instanceof Collection) {
         defaultSize = ((Collection) iterable).size();
      }

      return defaultSize;
   }
}
