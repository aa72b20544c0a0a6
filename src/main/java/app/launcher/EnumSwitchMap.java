/*
 * Builds a lookup from Mode ordinals to switch labels: ordinals 0, 1 and 2 map to 1, 2 and 3, and
 * any further ordinal stays 0.
 */
package app.launcher;

public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$b$Mode;

   static {
      // Maps enum ordinals to switch case labels
      int[] switchMap = new int[Mode.values().length];
      try {
         switchMap[0] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         switchMap[1] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         switchMap[2] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$b$Mode = switchMap;
   }
}
