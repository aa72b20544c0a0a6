package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

/**
 * What a look setting does when it is switched (LookScreen); the kind says which. 25: hiding the
 * status bar, which the home screen applies from the setting itself, so the change is just taken.
 */
public final class StatusBarCallback implements Callback8 {
    public final int kind;
    public final LookScreen screen;

    public StatusBarCallback(int kind, LookScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object checked) {
        if (kind != 25) {
            throw new SwitchCaseException(kind);
        }
        return Boolean.TRUE;
    }
}
