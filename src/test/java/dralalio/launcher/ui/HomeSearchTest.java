package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.launcher.ScreenConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Searching from home (the activity's startSearch, as the search key starts it): the search screen opens, the
 * text in the search bar's field is its query, and the apps whose label it matches from a word start are shown.
 * (The web and other result sources are not in the sources; see the README.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSearchTest {

    @Test
    public void typedQueryReachesTheSearchScreen() {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        controller.get().startSearch("stat", false, null, false);
        List<String> shown = LauncherStartTest.waitForTexts(controller, "Weather Station");
        Object screen = controller.get().getWorkspaceController().currentScreen;
        assertTrue(String.valueOf(screen), screen instanceof ScreenConfig);
        assertEquals("stat", ((ScreenConfig) screen).query);
        assertTrue(shown.toString(), shown.contains("Weather Station"));
        assertTrue(shown.toString(), !shown.contains("Notes"));
    }
}
