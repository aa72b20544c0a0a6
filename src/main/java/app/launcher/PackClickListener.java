package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;

/** The icon picker's pack tiles (IconPackSection): 0 the selected pack, 1 "More icon packs". */
public final class PackClickListener implements ActionFunction {
    public final IconPackSection section;
    public final int kind;

    public PackClickListener(IconPackSection section, int kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet) {
        // sheet: the picker's sheet that shows the tile
        switch (this.kind) {
            case 0:
                ((RenderedSection) sheet).showSelectedPack();
                return Unit.INSTANCE;
            case 1:
                ((RenderedSection) sheet).showMorePacks();
                return Unit.INSTANCE;
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
