/*
 * Resolves one dependency for an AddItemActivity, picked by an integer type fixed at construction.
 * create looks up the activity's Injector through ProviderAccess. It then asks the Injector for
 * the class that ProviderKeys keys for that type, passing null for both remaining arguments.
 */
package app.launcher;

import dralalio.launcher.shortcut.AddItemActivity;
import kotlin.reflect.KClass;

public final class ShortcutPageFactory implements IconDialogCallback {
    /**
     * Selects the class that create resolves: 0 through 8 each map to a distinct class, and every
     * other value, negatives included, maps to HomeScrollViewModel.
     */
    public final int type;
    public final AddItemActivity activity;

    /**
     * The activity comes first and the type second, the reverse of the field order.
     */
    public ShortcutPageFactory(AddItemActivity addItemActivity, int i) {
        type = i;
        activity = addItemActivity;
    }

    @Override
    public final Object create() {
        AddItemActivity addItemActivity;
        switch (type) {
            case 0:
                addItemActivity = activity;
                // Type 0, for example, yields the injector's ActionErrorSink.
                Injector provider = ProviderAccess.getProvider(addItemActivity);
                KClass of = ProviderKeys.of(ActionErrorSink.class);
                return provider.get(of, null, null);
            case 1:
                addItemActivity = activity;
                provider = ProviderAccess.getProvider(addItemActivity);
                of = ProviderKeys.of(ActivityStateHolder.class);
                return provider.get(of, null, null);
            case 2:
                addItemActivity = activity;
                provider = ProviderAccess.getProvider(addItemActivity);
                of = ProviderKeys.of(IconSource.class);
                return provider.get(of, null, null);
            case 3:
                addItemActivity = activity;
                provider = ProviderAccess.getProvider(addItemActivity);
                of = ProviderKeys.of(UserProfileManager.class);
                return provider.get(of, null, null);
            case 4:
                addItemActivity = activity;
                provider = ProviderAccess.getProvider(addItemActivity);
                of = ProviderKeys.of(Footer.class);
                return provider.get(of, null, null);
            case 5:
                addItemActivity = activity;
                provider = ProviderAccess.getProvider(addItemActivity);
                of = ProviderKeys.of(ChangeListener2.class);
                return provider.get(of, null, null);
            case 6:
                addItemActivity = activity;
                provider = ProviderAccess.getProvider(addItemActivity);
                of = ProviderKeys.of(AppSettings2.class);
                return provider.get(of, null, null);
            case 7:
                addItemActivity = activity;
                provider = ProviderAccess.getProvider(addItemActivity);
                of = ProviderKeys.of(DimensionsManager.class);
                return provider.get(of, null, null);
            case 8:
                addItemActivity = activity;
                provider = ProviderAccess.getProvider(addItemActivity);
                of = ProviderKeys.of(Body.class);
                return provider.get(of, null, null);
            // An out-of-range type lands here rather than throwing, so it still returns a
            // HomeScrollViewModel.
            default:
                addItemActivity = activity;
                provider = ProviderAccess.getProvider(addItemActivity);
                of = ProviderKeys.of(HomeScrollViewModel.class);
                return provider.get(of, null, null);
        }
    }
}
