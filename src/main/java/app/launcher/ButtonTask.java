/*
 * Puts the controller's current icon on the floating action button; ButtonListener runs it once
 * the button is hidden, before showing it again.
 */
package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Updates the floating action button; kind 5 puts the controller's current icon on it. */
public final class ButtonTask implements Runnable {
    public final FloatingActionButton button;
    public final int kind;
    public final FabController controller;

    public ButtonTask(FloatingActionButton button, int kind, FabController controller) {
        this.button = button;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // The kind is checked only when the task runs, not when it is built, so a task of another
        // kind fails here.
        if (this.kind != 5) {
            throw new IllegalArgumentException("ButtonTask: unknown kind " + this.kind);
        }
        FabIconProvider provider = this.controller.iconProvider;
        // Without an icon provider the button's image is cleared.
        this.button.setImageDrawable(provider != null ? provider.load() : null);
    }
}
