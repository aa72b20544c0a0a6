package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dralalio.launcher.ui.HomeActivity;

/**
 * Kind 19: once the floating action button is hidden, it takes its new icon and shows again if the
 * controller still has an action.
 */
public final class ButtonListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final HomeActivity activity;
    public final FabController controller;
    public final ButtonTask updateTask;
    public final int kind;

    public ButtonListener(HomeActivity activity, FabController controller, ButtonTask updateTask, int kind) {
        this.activity = activity;
        this.controller = controller;
        this.updateTask = updateTask;
        this.kind = kind;
    }

    @Override
    public final void onHidden(FloatingActionButton fab) {
        this.updateTask.run();
        if (this.controller.currentAction.getValue() != null) {
            fab.show();
        }
    }
}
