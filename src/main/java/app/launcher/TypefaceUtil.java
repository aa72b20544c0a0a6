/*
 * A thin static wrapper over Typeface.create that takes an explicit weight and an italic flag.
 */
package app.launcher;

import android.graphics.Typeface;

public abstract class TypefaceUtil {
   public static Typeface create(Typeface typeface, int weight, boolean italic) {
      return Typeface.create(typeface, weight, italic);
   }
}
