package app.launcher;

/**
 * The style a sheet builder hands on to its DialogState (AnyconsDialogAction: the icon dialog's style,
 * kind 0, over the dialog's state holder). Nothing calls into it yet.
 */
public final class ResultCallback4 {
    public final Object target;
    public final int kind;

    public ResultCallback4(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Called with the dialog page (AtAGlanceModel) when the dialog closes. */
    public final void onResult(Object page) {
        switch (kind) {
            case 0:
                // The icon shape dialog: closing it keeps the shape picked in it.
                ((Context2) target).flag = true;
                return;
            default:
                throw new dralalio.launcher.util.SwitchCaseException(kind);
        }
    }
}
