/*
 * A one-argument action tied to an IconPackSection, where switching picks the behavior. With 0 it
 * clears the section's pending job and switches the section's ScreenController to a new
 * SearchScreen. That screen is built from the section's repository and scope plus the dependencies
 * held in the controller's Shortcuts bundle. Any other value launches a RefreshBillingFlagJob on
 * the section's preferences.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class IconPackStep implements ActionFunction {
    public final IconPackSection section;
    // Selects which action apply() performs.
    public final int switching;

    public IconPackStep(IconPackSection iconPackSection, int i) {
        this.switching = i;
        this.section = iconPackSection;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.switching;
        IconPackSection section = this.section;
        // The argument must be a View, or a ClassCastException is thrown before either branch
        // runs.
        View view = (View) it;
        switch (i) {
            case 0:
                IconPackRepository2 resources = section.repository;
                ScreenScope scope = section.scope2;
                section.pendingJob = null;
                ScreenController _persistScheduler = section.ioDispatcher;
                Shortcuts items3 = _persistScheduler.items;
                ScreenEventHandler searchAction = items3.eventHandler;
                TaskDispatcher appShortcutCache = items3.dispatcher;
                Uploader appShortcutRepo = items3.uploader;
                AppServices aliInstaller = items3.context;
                Images iconPackRepository = items3.scope;
                Events coroutineDispatcher = items3.executor;
                IconCache appShortcutRetriever = items3.retrier;
                AppScope retrofitBackoff = items3.appScope;
                // The SearchScreen constructor takes these dependencies in a different order from
                // how they were read: context, scope, executor, retrier, dispatcher, uploader,
                // eventHandler, appScope.
                _persistScheduler.switchScreen(new SearchScreen(resources, scope, aliInstaller, iconPackRepository, coroutineDispatcher, appShortcutRetriever, appShortcutCache, appShortcutRepo, searchAction, retrofitBackoff));
                return Unit.INSTANCE;
            default:
                section.getClass();
                RefreshBillingFlagJob refreshBillingFlag = new RefreshBillingFlagJob(section, null);
                CoroutineLauncher.launch(section.preferences, null, 0, refreshBillingFlag, 3);
                return Unit.INSTANCE;
        }
    }
}
