package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

/** A file name told apart by kind; its text is what toString gives. Kind 1: the Niagarald account file, which holds the pro state. */
public final class VarIntReader {
    public final int kind;

    public VarIntReader(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                return "niagarald_data";
            default:
                throw new SwitchCaseException(kind);
        }
    }
}
