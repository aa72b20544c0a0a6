/*
 * Resolves one dependency from the shared injector, choosing the type key by an index fixed at
 * construction. Both get and invoke take the same path, so callers of either style receive the
 * same lookup. Each call fetches the shared instance and its injector again and runs a new lookup;
 * nothing is cached in this class.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;
import android.os.Handler;

import dralalio.launcher.savesystem.Database;

public final class DependencyProvider implements Function0 {

    /**
     * Set once in the constructor, so a given provider always resolves the same key.
     */
    public final int index;

    /**
     * The first argument is neither stored nor used; only i decides what invoke returns.
     */
    public DependencyProvider(KoinComponentLike folderPreviewPalettes, int i) {
        this.index = i;
    }

    /** The instance of this kind, as a javax.inject-style provider hands it out. */
    public final Object get() {
        // Delegates to invoke, so both entry points resolve identically.
        return invoke();
    }

    @Override
    public final Object invoke() {
        // The index maps straight to a type key. Some keys repeat: 8 and 20 both ask for
        // SharedPreferences, and 6 and 21 both ask for Body, so providers built with either index
        // of a pair perform the same lookup.
        switch (this.index) {
            case 0:
                // The cast throws ClassCastException if the injector held by the shared context is
                // not an Injector. The same cast applies in every branch. The two trailing nulls
                // are passed unchanged in every case.
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(FolderPreview.class), null, null);
            case 1:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(ActionJobQueue.class), null, null);
            case 2:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(SettingsStore.class), null, null);
            case 3:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(Profile.class), null, null);
            case 4:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(Sentinel.class), null, null);
            case 5:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(AnalyticsTracker.class), null, null);
            case 6:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(Body.class), null, null);
            case 7:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(ScreenController.class), null, null);
            case 8:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(android.content.SharedPreferences.class), null, null);
            case 9:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(Rate.class), null, null);
            case 10:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(PermissionChecker.class), null, null);
            case 11:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(Handler.class), null, null);
            case 12:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(Animations.class), null, null);
            case 13:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(Tagged.class), null, null);
            case 14:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(Hasher.class), null, null);
            case 15:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(Bootstrap.class), null, null);
            case 16:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(Database.class), null, null);
            case 17:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(EmptyMarker.class), null, null);
            case 18:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(Client.class), null, null);
            case 19:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(app.launcher.AppContextHolder.class), null, null);
            case 20:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(android.content.SharedPreferences.class), null, null);
            case 21:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(Body.class), null, null);
            // Any index outside 0 to 21, negatives included, lands here and resolves
            // MorningModeScheduler rather than failing, so a wrong index goes unnoticed at this
            // point.
            default:
                return ((Injector)DelayHelper.getSharedInstance().context.injector).get(ProviderKeys.keyOf(MorningModeScheduler.class), null, null);
        }
    }
}
