package dralalio.launcher.ui;

import static org.junit.Assert.assertTrue;

import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Applying an icon pack while keeping the custom icons: the launcher then offers to edit the icons individually,
 * which opens the edit icons screen (IconAssistant's session factory) on the home screen; with no app missing
 * an icon that the assistant could suggest, it says all is done.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditIconsScreenTest {

    @Test
    public void keptCustomIconsCanBeEditedIndividually() throws Exception {
        ActivityController<HomeActivity> home = LauncherStartTest.start();
        ActivityController<ApplyIconPackActivity> apply = ApplyIconPackTest.applyPackOverCustomIcon();
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(apply, "Reset individual icons?"), "Keep");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(apply, "1 app has a custom icon"), "Edit icons individually");

        List<String> shown = LauncherStartTest.waitForTexts(home, "All done");
        assertTrue(shown.toString(), shown.contains("All done"));
        assertTrue(shown.toString(), shown.contains("All apps are supported"));
    }
}
