package app.launcher;

/**
 * The icon shape settings under the name the icon theme controller casts them to: the controller is the listener
 * told when they change ({@link ReshapeSettings} is the registered one).
 */
public abstract class DefaultAppSettings implements AppSettings {
    public IconThemeController listener;

    public final void notifyChanged() {
        IconThemeController controller = this.listener;
        if (controller != null) {
            controller.clearIconCaches();
        }
    }
}
