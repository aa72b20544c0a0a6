package app.launcher;

/** Applies a custom icon id to a stored shortcut (CustomIconResetter.updateAppIcon; ScopedAction does it for apps). */
public interface IconPackage {
    Object invoke(Object shortcut, Object customIconId);
}
