package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The home screen's floating button, as the screen the controller shows has it: a screen with an action of its own
 * (the favorites editor's confirm, the search screen's keyboard) runs it; on the home page and where the button is
 * the screen's search entry (the app drawer) it opens search.
 */
public final class FabHelper {
    public final ScreenController controller;

    public FabHelper(ScreenController controller) {
        this.controller = controller;
    }

    /** A tap on button. */
    public final void bind(FloatingActionButton button) {
        Transition screen = controller.currentScreen;
        if (screen instanceof AppDrawerBase
                && ((AppDrawerBase) screen).getFabAction() != ((AppDrawerBase) screen).getSearchItem()) {
            ((AppDrawerBase) screen).onFabClick(button);
        } else {
            controller.openSearch();
        }
    }
}
