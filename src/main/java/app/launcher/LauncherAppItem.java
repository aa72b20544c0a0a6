/*
 * Launcher entry backed by a LauncherActivityInfo. The constructor keys the entry by component
 * name and user, and uses the cleaned-up label. loadIcon fetches the activity's icon at the
 * density given by the icon source, then runs LoadIconBlock on the IO dispatcher as a suspending
 * call with that drawable, which may be null.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

public final class LauncherAppItem extends ContextBoundEntry {

  public final LauncherActivityInfo activityInfo;

  public LauncherAppItem(LauncherActivityInfo activityInfo, int itemType, IconCreator iconCreator, LauncherItemRepository settings) {
    super(new UserComponent(
        activityInfo.getComponentName(),
        activityInfo.getUser()
    ), CursorUtil.sanitizeLabel(activityInfo.getLabel()), itemType, iconCreator, settings);
    this.activityInfo = activityInfo;
  }

  @Override
  public final Object loadIcon(final Context context, final boolean applyMask, final Continuation continuationBase) {
    LauncherActivityInfo activityInfo = this.activityInfo;
    // Throws ClassCastException if iconSource is not an IconSizeManager.
    int dpi = ((IconSizeManager) this.iconSource).getIconSizeForDpi();
    Drawable drawable = null;
    try {
      // getIcon runs on the caller's thread, before the switch to the IO dispatcher.
      drawable = activityInfo.getIcon(dpi);
    } catch (final SecurityException | Resources.NotFoundException | IndexOutOfBoundsException ignored) {
      // the icon stays null when it can't be loaded
    }
    return BuildersKt.withContext(Dispatchers.IO, new LoadIconBlock(drawable, this, null), continuationBase);
  }
}
