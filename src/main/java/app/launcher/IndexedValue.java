package app.launcher;

import java.io.Serializable;

public abstract class IndexedValue implements CountedItem, Serializable {
   public final int index;
   /** The value's score, by which BoundedQueue kind 23 orders values. */
   public float score;

   public IndexedValue(int index) {
      this.index = index;
   }

   @Override
   public final int getCount() {
      return this.index;
   }

   @Override
   public final String toString() {
      // Kotlin's rendering of a lambda (Reflection.renderLambdaToString): its function type.
      String text = getClass().getGenericInterfaces()[0].toString();
      return text.startsWith("kotlin.jvm.functions.") ? text.substring("kotlin.jvm.functions.".length()) : text;
   }
}
