/*
 * Maps each Thickness constant's ordinal to a branch number: 1 for THIN, 2 for BOLD, and 0 for any
 * other constant.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

public abstract class ThicknessSwitchMap {
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$nld_icon_pack$NldConfig$Outline$Thickness;

    static {
        int[] switchMap = new int[NldConfig.Outline.Thickness.values().length];
        // Each entry is guarded so that a constant missing at run time leaves its slot at 0
        // instead of failing class setup.
        try {
            switchMap[NldConfig.Outline.Thickness.THIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[NldConfig.Outline.Thickness.BOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$dralalio$launcher$icon$icon_pack$nld_icon_pack$NldConfig$Outline$Thickness = switchMap;
    }
}
