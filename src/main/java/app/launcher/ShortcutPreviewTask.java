package app.launcher;

import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The icon of the permission dialog's shortcut preview: the icon of the app asking for the permission,
 * handed to the dialog when it is shown (called with the dialog's context).
 */
public final class ShortcutPreviewTask implements Function2 {
    public final Drawable icon;
    public final PermissionManager permissions;

    public ShortcutPreviewTask(Drawable icon, PermissionManager permissions, Continuation continuation) {
        this.icon = icon;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke(Object context, Object continuation) {
        return this.icon;
    }
}
