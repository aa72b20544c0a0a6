package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

/** The icon picker's pack tiles (IconPackSection): 0 the selected pack, 1 "More icon packs". */
public final class PackClickListener implements ActionFunction {
    public final IconPackSection section;
    public final int kind;

    public PackClickListener(IconPackSection section, int kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        // The sheet shows no tiles yet (RenderedSection shows the pack's icons only)
        throw new SwitchCaseException(this.kind);
    }
}
