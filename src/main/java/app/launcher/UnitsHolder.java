package app.launcher;

/**
 * Input callbacks of the rename dialog; kind 1 is its confirm action: a changed, non-blank text
 * becomes the item's label.
 */
public final class UnitsHolder implements ActionFunction {
    public final PluginHost options;
    public final int kind;
    public final String initialText;

    public UnitsHolder(PluginHost options, int kind, String initialText) {
        this.options = options;
        this.kind = kind;
        this.initialText = initialText;
    }

    @Override
    public final Object invoke(Object text) {
        String label = text == null ? "" : text.toString().trim();
        if (this.kind == 1 && !label.isEmpty() && !label.equals(this.initialText)) {
            this.options.rename(label);
        }
        return kotlin.Unit.INSTANCE;
    }
}
