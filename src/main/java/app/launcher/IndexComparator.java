/*
 * Guava Ordering singleton that orders Range objects by start, falling back to end when starts
 * tie, through a ComparisonChain.
 */
package app.launcher;

import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class IndexComparator extends Ordering implements Serializable {
   public static final IndexComparator instance = new IndexComparator();

   @Override
   public final int compare(Object first, Object second) {
      Range range1 = (Range) first;
      Range range2 = (Range) second;
      return ComparisonChain.context.compare(range1.start, range2.start).compare(range1.end, range2.end).result();
   }
}
