/*
 * Follows the first-run path: startFresh shows content whose positive button switches the shared
 * ScreenController to the favorites editor, and checking "Notes" there and pressing the large
 * button saves it to AppList's favorites and returns to the home page. The five-second idles give
 * the first-start content, and then the editor, time to appear or go away before their views are
 * looked up.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.launcher.AppList;
import app.launcher.ChangeSetUpdate;
import app.launcher.HomeFragment;
import app.launcher.ScreenController;

import dralalio.launcher.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** A fresh install opens the first-start dialog; accepting the terms opens the favorites editor, whose choice fills the favorites. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstStartTest {

    @Test
    public void theFirstStartsChoiceFillsTheFavorites() {
        ActivityController<HomeActivity> controller = LauncherStartTest.startFresh();
        HomeActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The button is found through the activity's decor view, and the assertSame on its context
        // confirms that the content belongs to this activity.
        View accept = activity.getWindow().getDecorView().findViewById(R.id.button_positive);
        assertTrue(accept != null && accept.isShown());
        assertSame(activity, accept.getContext());

        accept.performClick();
        ScreenController screens = activity.getWorkspaceController();
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof ChangeSetUpdate);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After the switch the positive button is gone from the window, which shows the
        // first-start content has closed.
        assertTrue(activity.getWindow().getDecorView().findViewById(R.id.button_positive) == null);
        LauncherStartTest.waitForTexts(controller, "Notes");
        View row = AppLaunchTest.find(activity.getWindow().getDecorView(), "Notes");
        // Climbs from the label text to the clickable row, as the favorites editor test does.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        activity.largeFab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof HomeFragment);
        AppList lists = KoinJavaComponent.get(AppList.class);
        // The choice is checked in storage through savedFeed, not only on screen.
        assertTrue(lists.savedFeed.contains(LauncherStartTest.installedApp(lists, "Notes")));
        List<String> shown = LauncherStartTest.waitForTexts(controller, "Notes");
        assertTrue(shown.toString(), shown.contains("Notes"));
    }
}
