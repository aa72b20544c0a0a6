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
}
