/*
 * Merges the second argument into the first and returns the first, with the mode fixed at
 * construction choosing how. Mode 0 treats both as RangeSet objects and adds each source range to
 * the target, rejecting any range whose start equals its end. Every other mode treats both as
 * ArrayBuffer objects. It checks every live source element for null, then appends the source's
 * elements after the target's current ones. Mode 1 and the default branch have identical bodies.
 */
package app.launcher;

import java.util.Iterator;
import java.util.function.BinaryOperator;

public final class CollectionMerger implements BinaryOperator {
   public final int mode;

   public CollectionMerger(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object apply(Object first, Object second) {
      switch(mode) {
      case 0:
         RangeSet rangeTarget = (RangeSet)first;
         RangeSet rangeSource = (RangeSet)second;
         // Calling getClass on a null target throws NullPointerException before any source range
         // is read.
         rangeTarget.getClass();
         Iterator iterator = rangeSource.ranges.iterator();

         while(iterator.hasNext()) {
            Range range = (Range)iterator.next();
            // A range with equal start and end is empty. The throw leaves every range already
            // added earlier in this loop in the target.
            if (range.start.equals(range.end))
               throw new IllegalArgumentException(
                   TypedArrayIndexes.format("range must not be empty, but was %s", range));

            rangeTarget.ranges.add(range);
         }

         return first;
      case 1:
         ArrayBuffer bufferTarget = (ArrayBuffer)first;
         ArrayBuffer bufferSource = (ArrayBuffer)second;
         Object[] bufferElements = bufferSource.elements;
         int bufferCount = bufferSource.size;

         // All nulls are found before anything is copied, so a null element throws with its index
         // and leaves the target untouched.
         for(int index = 0; index < bufferCount; ++index) {
            bufferTarget.getClass();
            if (bufferElements[index] == null) {
               throw new NullPointerException(FragmentUtils.appendInt("at index ", index));
            }
         }

         bufferTarget.ensureCapacity(bufferCount);
         // The copy writes source slots 0 to count-1 into target slots size to size+count-1. For
         // example, a target of size 3 and a source of size 2 fill target slots 3 and 4, and the
         // size becomes 5.
         System.arraycopy(bufferElements, 0, bufferTarget.elements, bufferTarget.size, bufferCount);
         bufferTarget.size += bufferCount;
         return first;
      default:
         ArrayBuffer settingsTarget = (ArrayBuffer)first;
         ArrayBuffer settingsSource = (ArrayBuffer)second;
         Object[] settingsElements = settingsSource.elements;
         int settingsCount = settingsSource.size;

         for(int index = 0; index < settingsCount; ++index) {
            settingsTarget.getClass();
            if (settingsElements[index] == null) {
               throw new NullPointerException(FragmentUtils.appendInt("at index ", index));
            }
         }

         settingsTarget.ensureCapacity(settingsCount);
         System.arraycopy(settingsElements, 0, settingsTarget.elements, settingsTarget.size, settingsCount);
         settingsTarget.size += settingsCount;
         return first;
      }
   }
}
