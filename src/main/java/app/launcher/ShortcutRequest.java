package app.launcher;

/** A shortcut the user picked (in the shortcut preview, or through the home screen): what to create. */
public final class ShortcutRequest {
    public final IconTarget target;
    public final IconKey appKey;

    public ShortcutRequest(IconTarget target, IconKey appKey) {
        this.target = target;
        this.appKey = appKey;
    }
}
