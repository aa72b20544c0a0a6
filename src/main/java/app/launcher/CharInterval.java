/*
 * An ascending character range with step 1 that is iterated through CharStepIterator.
 */
package app.launcher;

import java.util.Iterator;

public abstract class CharInterval implements Iterable, ParameterSet {
   public final char first;
   public final char last;
   public final int step;

   public CharInterval(char first, char end) {
      this.first = first;
      this.last = (char)DialogErrors.progressionLast(first, end, 1);
      this.step = 1;
   }

   @Override
   public final Iterator iterator() {
      // Each call returns a new iterator that starts at first, so the range can be walked more
      // than once.
      return new CharStepIterator(this.first, this.last, this.step);
   }
}
