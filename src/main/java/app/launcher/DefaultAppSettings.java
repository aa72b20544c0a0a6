package app.launcher;

/** The icon shape settings; the listener (the icon theme controller) is told when they change. */
public final class DefaultAppSettings implements AppSettings {
    public IconThemeController listener;

    public final void notifyChanged() {
        IconThemeController controller = this.listener;
        if (controller != null) {
            controller.clearIconCaches();
        }
    }
}
