package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

/** A look setting switched (LookScreen); the kind says which. 17: hiding the home screen's scrollbar, shown at once. */
public final class ScrollbarAction implements OnChangeListener {
    public final int kind;
    public final LookScreen screen;

    public ScrollbarAction(int kind, LookScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public boolean onChange(boolean checked) {
        if (kind != 17) {
            throw new SwitchCaseException(kind);
        }
        screen.parentScreen.hideScrollbarInHome = checked;
        return true;
    }
}
