package app.launcher;

/**
 * A tip shown to the user; its action is invoked with this event and the clicked view. A tip card
 * (ConnectionProvider.create) also carries its title, button and icon, each as a string or resource.
 */
public final class ActionEvent {
    public final ScopedAction action;
    public final int titleRes;
    public final CharSequence title;
    public final int buttonRes;
    public final CharSequence buttonText;
    public final int iconRes;
    public final int iconTint;

    public ActionEvent(ScopedAction action) {
        this(0, null, 0, null, 0, 0, action);
    }

    public ActionEvent(int titleRes, CharSequence title, int buttonRes, CharSequence buttonText, int iconRes, int iconTint,
            ScopedAction action) {
        this.action = action;
        this.titleRes = titleRes;
        this.title = title;
        this.buttonRes = buttonRes;
        this.buttonText = buttonText;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
    }
}
