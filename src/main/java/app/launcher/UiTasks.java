package app.launcher;

import android.view.View;

import org.koin.java.KoinJavaComponent;

/** Shows a dialog from a view once the view's current frame is done. */
public final class UiTasks {
    private UiTasks() {
    }

    /** {@code dialog} builds the dialog's content; the app's dialog navigator shows it. */
    public static void post(View view, ActionFunction dialog) {
        view.post(() -> Objects2.post(KoinJavaComponent.get(ActionJobQueue.class), dialog));
    }
}
