/*
 * A two-argument action whose work depends on stage. Each stage turns on loading, directly or only
 * when a check passes, and may refresh the theme, start a usage flow or launch a coroutine job.
 * invoke always returns Unit.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class ViewActionTask implements ScopedAction {
    public final ToggleState owner;
    public final boolean enabled;
    public final int stage;

    /**
     * stage selects the branch in invoke: 0, 1 and 2 have their own branches, and any other value
     * takes the default branch.
     */
    public ViewActionTask(ToggleState toggleState, boolean z, int i) {
        this.stage = i;
        this.owner = toggleState;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.stage;
        // Both arguments are cast for every stage, so a wrong argument type throws
        // ClassCastException even in stages that never use it.
        ThemeState themeState = (ThemeState) obj;
        View view = (View) obj2;
        switch (i) {
            case 0:
                ToggleState toggleState = this.owner;
                toggleState.setLoading(true);
                themeState.clearSelection();
                themeState.refresh();
                DelayedTileJob delayedTileJob = new DelayedTileJob(this.enabled, toggleState, null);
                // The job is launched on the toggle state's own scope, not on this action.
                CoroutineLauncher.launch(toggleState.scope, null, 0, delayedTileJob, 3);
                return Unit.INSTANCE;
            case 1:
                ToggleState toggleState2 = this.owner;
                toggleState2.getClass();
                RetryTask retryTask = new RetryTask(toggleState2, this.enabled, 0);
                ((UsageRepository) toggleState2.repository).startUsageFlow(retryTask);
                return Unit.INSTANCE;
            case 2:
                ToggleState toggleState3 = this.owner;
                // Loading turns on only when the validator matches the app list's item feed
                // against enabled; otherwise this stage changes nothing.
                if (toggleState3.validator.matches(((AppList) toggleState3.appList).itemListFeed, this.enabled)) {
                    toggleState3.setLoading(true);
                }
                return Unit.INSTANCE;
            // Works like stage 0 but does not clear the selection, and it launches DelayedRefresh2
            // instead of DelayedTileJob.
            default:
                ToggleState toggleState4 = this.owner;
                toggleState4.setLoading(true);
                themeState.refresh();
                DelayedRefresh2 delayedRefresh2 = new DelayedRefresh2(this.enabled, toggleState4, null);
                CoroutineLauncher.launch(toggleState4.scope, null, 0, delayedRefresh2, 3);
                return Unit.INSTANCE;
        }
    }
}
