/*
 * Opens the tip bundle on the home page, accepts the "Optimize your app list" tip and picks "Hide
 * apps" in its dialog, then checks that the hidden apps editor and its explanation are shown. A
 * back key press returns to the tips, where the accepted tip no longer appears.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import app.launcher.HiddenAppsList;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The tip "Optimize your app list": "Sure", then "Hide apps" on its sheet, opens the hidden apps editor, and the tip goes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HideAppsTipTest {

    @Test
    public void hideAppsTipOpensTheHiddenAppsEditor() throws Exception {
        ActivityController<HomeActivity> home = TipCardTest.openBundle();
        TipCardTest.clickTip(home, "Optimize your app list", "Sure");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(home, "Hide apps"), "Hide apps");
        // Waiting for "Harbor Bus" gives the editor time to list the apps before its screen type
        // and text are checked.
        List<String> shown = LauncherStartTest.waitForTexts(home, "Harbor Bus");
        assertTrue(home.get().getWorkspaceController().currentScreen instanceof HiddenAppsList);
        assertTrue(shown.toString(), shown.contains("Hidden apps are not shown in the app list."));

        home.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Waiting for "Enable" shows that the screen behind the editor is back, so the missing tip
        // title means the tip was removed, not that nothing rendered.
        shown = LauncherStartTest.waitForTexts(home, "Enable");
        assertTrue(shown.toString(), shown.contains("Enable") && !shown.contains("Optimize your app list"));
    }
}
