/*
 * Presents a shortcut from the bridge library as a launcher icon item. Starting it runs the
 * shortcut's first action through SesameFrontend. When that call reports the action was not
 * handled, it starts the action's intent directly with package auth attached. Both steps do
 * nothing while the integration is disabled. The icon is loaded on the IO dispatcher through
 * ShortcutIconLoader6.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;
import kotlin.coroutines.Continuation;

public final class ShortcutItem extends IconTarget {
    public static final ShortcutItemCompanion Companion = new ShortcutItemCompanion();
    public final ShortcutSettings frontend;
    public final ShortcutIconLoader3 host;
    public final String label;
    public final SesameShortcut shortcut;

    @Override
    public final boolean isPromise() {
        return true;
    }

    @Override
    public final void startItem(IconPack itemActionHandler, View view, LaunchSource itemInfo, Bundle bundle) {
        ShortcutSettings activityBundle = this.frontend;
        if (!activityBundle.isSesameEnabled()) {
            return;
        }
        // Only the first of the shortcut's actions is ever used.
        ShortcutAction shortcutAction = (ShortcutAction) ArrayUtils.first(this.shortcut.actions);
        Context owner = activityBundle.integrationId;
        // A true result means the frontend handled the action itself, so no intent is started.
        if (SesameFrontend.runAction(owner, shortcutAction)) {
            return;
        }
        Intent intent = new Intent(shortcutAction.intent);
        intent.addFlags(268468224);
        intent.addFlags(16384);
        // Enabled state is checked again before package auth is attached and the activity is
        // started.
        if (!activityBundle.isSesameEnabled()) {
            return;
        }
        SesameFrontend.addPackageAuth(owner, intent);
        owner.startActivity(intent);
    }

    public ShortcutItem(SesameShortcut sesameShortcut, int i, ShortcutSettings activityBundle, LauncherItemRepository actionInput, ShortcutIconLoader3 shortcutIconLoader) {
        // A shortcut with no package name is filed under a fixed fallback package, keyed to the
        // current user's handle.
        super(new IconKey(sesameShortcut.packageName == null ? "ninja.sesame.app.edge" : sesameShortcut.packageName, actionInput.persistedIdSource.getMyUserHandle()), new FeedKey(i, 3), sesameShortcut.plainLabel, Constants2.EMPTY, BindingRef.EVENT_BASIC_PROJECTION, null, actionInput);
        this.shortcut = sesameShortcut;
        this.frontend = activityBundle;
        this.host = shortcutIconLoader;
        String appLabel = null;
        // Suggestions and app components get no label. For other types the label comes from the
        // drawer's entry for the package, and it stays null when the lookup result is not an
        // AppEntry or has no label.
        if (Objects2.equal(sesameShortcut.type, "suggestion") || Objects2.equal(sesameShortcut.type, "appComponent")) {
            appLabel = null;
        } else {
            AppEntry appEntry = CollectionUtils.castOrNull((DrawerRefresher.instance()).lookup(sesameShortcut.packageName, PersistedIdSource.intentInfo));
            if (appEntry != null) {
                String entryLabel = appEntry.label;
                appLabel = entryLabel != null ? entryLabel : null;
            }
        }
        this.label = appLabel;
    }

    @Override
    public final Object loadIcon(Context context, boolean force, Continuation continuation) {
        return CoroutineLauncher.withContext(kotlinx.coroutines.Dispatchers.getIO(), new ShortcutIconLoader6(this, context, null), continuation);
    }
}
