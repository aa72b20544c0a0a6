package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Process;

import kotlin.coroutines.Continuation;

/**
 * A shortcut-creating activity found through the CREATE_SHORTCUT intent (before Android 8, where
 * LauncherApps lists no shortcut config activities): the legacy counterpart of {@link LauncherAppItem}.
 */
public final class ActivityInfoItem extends ContextBoundEntry {
    public final ActivityInfo activityInfo;
    public final PackageManager packageManager;

    public ActivityInfoItem(ActivityInfo activityInfo, PackageManager packageManager, int itemType, IconCreator iconCreator, LauncherItemRepository settings) {
        super(new UserComponent(
                new ComponentName(activityInfo.packageName, activityInfo.name),
                Process.myUserHandle()
        ), CursorUtil.sanitizeLabel(activityInfo.loadLabel(packageManager)), itemType, iconCreator, settings);
        this.activityInfo = activityInfo;
        this.packageManager = packageManager;
    }

    @Override
    public final Object loadIcon(Context context, boolean applyMask, Continuation continuation) {
        Drawable drawable = null;
        try {
            drawable = this.activityInfo.loadIcon(this.packageManager);
        } catch (final SecurityException | android.content.res.Resources.NotFoundException ignored) {
            // the icon stays null when it can't be loaded
        }
        return BuildersKt.withContext(Dispatchers.IO, new LoadIconBlock(drawable, null, null), continuation);
    }
}
