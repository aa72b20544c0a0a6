/*
 * Supplies a search action for the private space: when a query matches the private space label,
 * the host can ask it for an unlock suggestion. Whether a private space exists is read once from
 * the user profile settings at construction, and the label is loaded from resources at the same
 * time, so later changes to either are not seen by this instance.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.text.StringsKt;

public final class PrivateSpaceSource
extends AbstractShortcutDao {
    public final Context context;
    public final CoroutineScopeWrapper observer;
    public final UserProfileManager settings;
    public final ActionErrorSink lockState;
    public final ScreenController route;
    public final RequestFactory navigator;
    public final DrawerItemFactory provider;
    public final Analytics2 handler;
    public final HomeScrollViewModel binder;
    public final boolean privateSpaceEnabled;
    public final String privateSpaceName;

    public PrivateSpaceSource(Context context, CoroutineScopeWrapper observer, UserProfileManager settings, ActionErrorSink lockState, ScreenController route, RequestFactory navigator, DrawerItemFactory provider, Analytics2 handler, HomeScrollViewModel binder) {
        this.context = context;
        this.observer = observer;
        this.settings = settings;
        this.lockState = lockState;
        this.route = route;
        this.navigator = navigator;
        this.provider = provider;
        this.handler = handler;
        this.binder = binder;
        this.privateSpaceEnabled = settings.hasPrivateSpace();
        this.privateSpaceName = context.getString(R.string.private_space);
    }

    @Override
    public final Suggestion compileStatement(String string) {
        String string2 = this.context.getString(R.string.unlock_private_space);
        DisplayMode actionType = DisplayMode.SEARCH;
        return RequestFactory.createRequest(this.navigator, 0, string2, 0, 0, null, 0, R.drawable.ic_ip_act_lock, null, null, true, actionType, 0L, new ViewCallback(9, this), 2493);
    }

    @Override
    public final boolean isPrivateSpaceMatch(String string) {
        boolean bl;
        block3: {
            block2: {
                // All three conditions must hold; the name check ignores letter case, so a query
                // differing only in case matches, while a partial word does not.
                if (!FeatureFlags.enabled || !StringsKt.equals(this.privateSpaceName, string, true) || !this.privateSpaceEnabled) break block2;
                bl = true;
                break block3;
            }
            bl = false;
        }
        return bl;
    }
}
