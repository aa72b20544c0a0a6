/*
 * Starts the launcher, checks that the package manager resolves a browsable VIEW link with the
 * launcher's scheme to HomeActivity, delivers that link and checks the navigator's current screen,
 * then delivers an unknown link and waits for the error dialog.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.launcher.ScreenConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * A launcher link (niagara://search) opens in the home activity, which shows the search screen; a link to nothing
 * the launcher knows says that it is not valid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeepLinkTest {

    @Test
    public void searchLinkOpensSearch() throws InterruptedException {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("niagara://search")).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity reads the manifest's intent filters, so this fails if HomeActivity stops
        // declaring the scheme or the BROWSABLE category.
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(HomeActivity.class.getName(), handler.activityInfo.name);

        controller.newIntent(link);
        LauncherStartTest.waitForTexts(controller, null);
        // The message shows the actual screen when it is not a ScreenConfig.
        assertTrue(String.valueOf(controller.get().navigator().currentScreen),
                controller.get().navigator().currentScreen instanceof ScreenConfig);

        // This link is handed straight to the activity through newIntent, with no resolution, so
        // it needs no BROWSABLE category.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("niagara://nothing")));
        ApplyIconPackTest.waitForDialogWith(controller, "The app link is not valid.");
    }
}
