/*
 * Maps EntryKind ordinals to switch case numbers: ordinal 1 gives 1, 3 gives 2, 2 gives 3, 0 gives
 * 4; other slots stay 0.
 */
package app.launcher;

public abstract class EnumSwitchMap2 {
   /**
    * Sized to the count of EntryKind constants, so each ordinal has a slot.
    */
   public static final int[] $SwitchMap$app$launcher$EntryKind = new int[EntryKind.values().length];

   static {
      try {
         $SwitchMap$app$launcher$EntryKind[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$launcher$EntryKind[3] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$launcher$EntryKind[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$launcher$EntryKind[0] = 4;
      } catch (NoSuchFieldError e) {}
   }
}
