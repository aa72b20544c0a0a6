package app.launcher;

/**
 * Checks of an input dialog's text; kind 5 (rename) accepts any text that is not blank. The text the
 * dialog started with is kept for the checks that compare against it.
 */
public final class ColorStateProvider implements ActionFunction {
    public final int kind;
    public final String initialText;

    public ColorStateProvider(int kind, String initialText) {
        this.kind = kind;
        this.initialText = initialText;
    }

    @Override
    public final Object invoke(Object text) {
        boolean valid = text != null && text.toString().trim().length() > 0;
        return Boolean.valueOf(valid);
    }
}
