/*
 * Handles clicks for a LookScreen, with the action code choosing what happens. Code 0 logs a
 * menu_open_wallpaper event and opens the wallpaper collection activity. Any other code launches a
 * DelegateContinuation coroutine on the screen's scope.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

public final class WallpaperActionHandler2 implements ClickListener {

    public final int action;
    public final LookScreen owner;

    public WallpaperActionHandler2(LookScreen owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(ActionEvent2 event) {
        switch (this.action) {
            case 0:
                BaseScreen fragment = owner;
                LazyFactory.logEvent(
                        fragment.tracker,
                        "menu_open_wallpaper");
                WallpaperCollectionActivity.Companion.getClass();
                Context context = fragment.context;
                Intent intent = new Intent(context, WallpaperCollectionActivity.class);
                // The clicked view is passed along with the intent and the screen's context to
                // IntentLauncher.start.
                IntentLauncher.start(intent, context, event.view);
                return;
            default:
                LookScreen screen = owner;
                // The coroutine receives the screen, so its work runs within the screen's scope.
                CoroutineLauncher.launch(screen.scope, null, 0, new DelegateContinuation(screen, null), 3);
        }
    }
}
