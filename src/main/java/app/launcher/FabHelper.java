package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Binds the home screen's floating button to the screen the controller shows: a tap goes to its drawer. */
public final class FabHelper {
    public final ScreenController controller;

    public FabHelper(ScreenController controller) {
        this.controller = controller;
    }

    public final void bind(FloatingActionButton button) {
        button.setOnClickListener(view -> {
            AppDrawerController drawer = controller.loadingView;
            if (drawer != null) {
                drawer.onFabClick(button);
            }
        });
    }
}
