package dralalio.launcher.ui;

import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * On a fresh install the onboarding posts its bundle tip, which the home page shows as a card; its button opens
 * the bundle: the card gives way to the tips it holds (optimize the app list, the alphabet on the left).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TipCardTest {

    @Test
    public void aPostedTipShowsAsACardAndItsButtonActs() {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        List<String> shown = LauncherStartTest.waitForTexts(controller, "Learn the basics of the launcher.");
        assertTrue(shown.toString(), shown.contains("Learn the basics of the launcher.") && shown.contains("Show me how"));

        AppLaunchTest.find(controller.get().getWindow().getDecorView(), "Show me how").performClick();
        shown = LauncherStartTest.waitForTexts(controller, "Optimize your app list");
        assertTrue(shown.toString(), shown.contains("Optimize your app list") && !shown.contains("Learn the basics of the launcher."));
        SharedPreferences preferences = (SharedPreferences) KoinJavaComponent.get(SharedPreferences.class);
        assertTrue((preferences.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0L) & 64L) == 64L);
    }

    /** The launcher started with an app of the user's own ("Harbor Bus"), its bundle tip opened into the tips it holds. */
    static ActivityController<HomeActivity> openBundle() {
        LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example.harborbus", "Harbor Bus");
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        LauncherStartTest.waitForTexts(controller, "Show me how");
        AppLaunchTest.find(controller.get().getWindow().getDecorView(), "Show me how").performClick();
        LauncherStartTest.waitForTexts(controller, "Optimize your app list");
        return controller;
    }

    /** Taps the button of the tip card that shows message. */
    static void clickTip(ActivityController<HomeActivity> controller, String message, String button) {
        View card = AppLaunchTest.find(controller.get().getWindow().getDecorView(), message);
        while (AppLaunchTest.find(card, button) == null) {
            card = (View) card.getParent();
        }
        View view = AppLaunchTest.find(card, button);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        LauncherStartTest.pause();
    }
}
