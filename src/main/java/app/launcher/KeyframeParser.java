/*
 * Reads a keyframe list from JSON. Inside an object, every name except "k" is skipped, and the "k"
 * value is parsed by KeyframeFactory as one keyframe or as an array of keyframes, with a flag
 * telling whether it sits in an array. After the object closes, linkKeyframes chains each keyframe
 * to its successor.
 */
package app.launcher;

import java.util.ArrayList;

public abstract class KeyframeParser {
   public static final ThemeController KEY_NAME = ThemeController.of("k");

   public static ArrayList parseKeyframes(
      JsonReader reader, Composition composition, float scaleDp, ValueParserFactory valueFactory, boolean multiDimensional
   ) {
      ArrayList list = new ArrayList();
      // When peek returns 6, nothing is read, a warning is recorded and an empty list is returned.
      if (reader.peek() == 6) {
         composition.addWarning("Lottie doesn't support expressions.");
         return list;
      } else {
         reader.beginObject();

         while (reader.hasNext()) {
            if (reader.selectName(KEY_NAME) != 0) {
               reader.skipValue();
            } else if (reader.peek() == 1) {
               reader.beginArray();
               // If peek returns 7 at the array start, the array is parsed once as a single
               // keyframe with the in-array flag false; otherwise each element becomes its own
               // keyframe.
               if (reader.peek() == 7) {
                  list.add(KeyframeFactory.parseKeyframe(reader, composition, scaleDp, valueFactory, false, multiDimensional));
               } else {
                  while (reader.hasNext()) {
                     list.add(KeyframeFactory.parseKeyframe(reader, composition, scaleDp, valueFactory, true, multiDimensional));
                  }
               }

               reader.endArray();
            } else {
               list.add(KeyframeFactory.parseKeyframe(reader, composition, scaleDp, valueFactory, false, multiDimensional));
            }
         }

         reader.endObject();
         linkKeyframes(list);
         return list;
      }
   }

   // Takes each keyframe's end frame and missing end value from the next one
   // and drops an incomplete last keyframe.
   public static void linkKeyframes(ArrayList list) {
      int size = list.size();

      int i;
      for (i = 0; i < size - 1; i++) {
         Keyframe keyframe0 = (Keyframe)list.get(i);
         Keyframe keyframe1 = (Keyframe)list.get(i + 1);
         // With start frames 0, 10 and 25, the first two keyframes get end frames 10 and 25.
         keyframe0.endFrame = keyframe1.startFrame;
         if (keyframe0.endValue == null && keyframe1.startValue != null) {
            keyframe0.endValue = keyframe1.startValue;
            // The path is rebuilt because its end value has just been filled in.
            if (keyframe0 instanceof PathKeyframe) {
               ((PathKeyframe)keyframe0).createPath();
            }
         }
      }

      Keyframe keyframe = (Keyframe)list.get(size - 1);
      // A lone keyframe is kept even when incomplete, since the list must hold more than one.
      if ((keyframe.startValue == null || keyframe.endValue == null) && list.size() > 1) {
         list.remove(keyframe);
      }
   }
}
