/*
 * A two-argument coroutine body that picks an icon result for one shortcut item by its type. For
 * "suggestion" it returns whatever WallpaperColorFactory builds from the context. For
 * "quickSearch" it first tries an icon stored in the database. If no stored icon is found, and for
 * every other type, it asks the host for the shortcut's drawable and runs it through the icon
 * cache.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.UserHandle;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ShortcutIconLoader6 extends SuspendLambda implements ScopedAction {

    public final Context $context;
    public final ShortcutItem $params;

    /**
     * The first super argument is the lambda's arity, matching the two-argument invoke below.
     */
    public ShortcutIconLoader6(ShortcutItem params, Context context, Continuation continuation) {
        super(2, continuation);
        this.$params = params;
        this.$context = context;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShortcutIconLoader6(this.$params, this.$context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComponentName unflattenFromString;
        // Rethrows if the resumed value carries a failure, so nothing below runs on a failed
        // resumption.
        ResultKt.throwOnFailure(obj);
        ShortcutItem shortcutItem = this.$params;
        String type = shortcutItem.shortcut.type;
        SesameShortcut sesameShortcut = shortcutItem.shortcut;
        // string switch on the shortcut type
        if (type.hashCode() != 172200437) {
            if (type.hashCode() == 1197722116 && type.equals("suggestion")) {
                return WallpaperColorFactory.create(this.$context);
            }
        } else if (type.equals("quickSearch")) {
            String packageName = sesameShortcut.packageName;
            IconResult iconResult = null;
            if (packageName != null) {
                String componentName = sesameShortcut.componentName;
                // Only the class part of the flattened component is used; for example
                // "com.example/.Main" unflattens to class "com.example.Main". A null or unparsable
                // string leaves className null.
                String className = (componentName == null || (unflattenFromString = ComponentName.unflattenFromString(componentName)) == null) ? null : unflattenFromString.getClassName();
                AppDao2 appDao = shortcutItem.database.getSurveyResponseDao();
                long id = shortcutItem.persistedIdSource.id;
                byte[] findIcon = appDao.findIcon(id, packageName, className);
                // An exact package-and-class lookup is tried first; if it misses, the package-wide
                // entry stored with a null class is tried instead.
                if (findIcon == null && className != null) {
                    findIcon = appDao.findIcon(id, packageName, null);
                }
                // A null or zero-length byte array counts as no stored icon.
                if (findIcon != null && findIcon.length != 0) {
                    Bitmap bitmap = null;
                    try {
                        // Bytes that fail to decode leave bitmap null or throw
                        // IllegalArgumentException; both fall through to the shortcut's own icon
                        // instead of failing.
                        bitmap = BitmapFactory.decodeByteArray(findIcon, 0, findIcon.length, null);
                    } catch (IllegalArgumentException unused) {
                    }
                    if (bitmap != null) {
                        iconResult = new IconResult(bitmap);
                    }
                }
            }
            if (iconResult != null) {
                return iconResult;
            }
        }
        // fall back to the shortcut's own icon, passed through the icon cache
        Uri iconUri = sesameShortcut.iconUri;
        String plainLabel = sesameShortcut.plainLabel;
        String packageName = sesameShortcut.packageName;
        Drawable loadDrawable = shortcutItem.host.createShortcutIcon(iconUri, plainLabel, packageName);
        // The item's icon source must be an IconSizeManager and its icon loader a ReshapeSettings,
        // or these casts throw.
        IconCreator iconCache = ((IconSizeManager) shortcutItem.iconSource).getIconCache();
        UserHandle user = shortcutItem.userKey.user;
        boolean enabled = ((ReshapeSettings) shortcutItem.iconLoader).getUseCustomShape();
        // The custom-shape setting is read on every call, so a changed setting applies to the next
        // icon built.
        return iconCache.createResult(loadDrawable, user, enabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver argument is ignored; a new instance is created and run at once with Unit as
        // the resumed value.
        return ((ShortcutIconLoader6) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }
}
