/*
 * Routes a click on the access-denied screen to one of two coroutine tasks for the activity.
 * Action 0 launches a PrimaryButtonTask and any other value launches a SecondaryButtonTask, each
 * through CoroutineLauncher in the scope that ColorResolver returns for the activity.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.ui.AccessDeniedActivity;

public final class AccessDeniedClickListener implements View.OnClickListener {
    public final AccessDeniedActivity activity;
    /**
     * Chosen once at construction; onClick treats 0 as the primary button and every other value as
     * the secondary button.
     */
    public final int action;

    public AccessDeniedClickListener(AccessDeniedActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AccessDeniedActivity accessDeniedActivity = this.activity;
                AccessDeniedCompanion companion = AccessDeniedActivity.Companion;
                CoroutineLauncher.launch(ColorResolver.getScope(accessDeniedActivity), null, 0, new PrimaryButtonTask(accessDeniedActivity, null), 3);
                return;
            default:
                AccessDeniedActivity accessDeniedActivity2 = this.activity;
                AccessDeniedCompanion companion2 = AccessDeniedActivity.Companion;
                CoroutineLauncher.launch(ColorResolver.getScope(accessDeniedActivity2), null, 0, new SecondaryButtonTask(accessDeniedActivity2, null), 3);
        }
    }
}
