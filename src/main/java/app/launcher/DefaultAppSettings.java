package app.launcher;

/** The icon shape settings; the listener (the icon theme controller) is told when they change. */
public final class DefaultAppSettings implements AppSettings {
    public IconThemeController listener;
    public boolean debugOverride;

    /** Set by the debug-override secret command; the icons are drawn again. */
    @Override
    public final void setDebugOverride(boolean enabled) {
        this.debugOverride = enabled;
        notifyChanged();
    }

    public final void notifyChanged() {
        IconThemeController controller = this.listener;
        if (controller != null) {
            controller.clearIconCaches();
        }
    }
}
