/*
 * Maps the ordinal of each NldStyle constant to a fixed case number from 1 to 9. The table is
 * built once, when the class loads, so a switch over the style can branch on a stable int.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

public abstract class NldStyleSwitchMap {
   public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$nld_icon_pack$NldStyle;

   static {
      // Sized from the enum as it exists at run time; any slot not set below stays 0.
      int[] map = new int[NldStyle.values().length];
      // Each lookup is caught on its own, so a constant missing from NldStyle at run time skips
      // only its own slot.
      try {
         map[NldStyle.MATERIAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[NldStyle.OUTLINE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[NldStyle.STICKER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[NldStyle.MARBLE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[NldStyle.WATERCOLOR.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[NldStyle.FILLED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[NldStyle.HATCHING.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         map[NldStyle.GRADIENT.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         map[NldStyle.TEXTURE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$dralalio$launcher$icon$icon_pack$nld_icon_pack$NldStyle = map;
   }
}
