package app.launcher;

/** The icon pack shown in the "apply icon pack" dialog: its label and package. */
public final class IconPackPreview {
    public final CharSequence label;
    public final String packageName;

    public IconPackPreview(CharSequence label, String packageName) {
        this.label = label;
        this.packageName = packageName;
    }
}
