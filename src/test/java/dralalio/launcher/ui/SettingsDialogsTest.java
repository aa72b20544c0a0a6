package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;

import app.launcher.AppList;
import app.launcher.ScreenConfig;
import app.launcher.SettingsStore;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The settings rows' dialogs show on the settings activity (a device refuses a dialog on the Application): the Pro
 * switches' offer (whose "Upgrade to Pro" starts the Pro screen from it), text color, pop-ups and gesture
 * navigation; a switch with an action runs it ("Show most used apps" clears the most used row); "Search" opens the home
 * screen's search screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp") // a screen tall enough for all the rows of a page
public class SettingsDialogsTest {

    @Test
    public void rowDialogsShowOnTheSettingsActivityAndSwitchesRunTheirAction() throws Exception {
        // Home goes to the background as the settings come in front (the navigator's sheets show on the started screen)
        ActivityController<HomeActivity> home = LauncherStartTest.start().pause().stop();
        // The remote flag that shows the gesture navigation row on this Android version
        SettingsStore.instance.store.edit().putBoolean("force_show_gesture_navigation_explainer", true).commit();
        SettingsStore.instance.setEnabled(true);
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        AppLaunchTest.click(settings, "Look");
        AppLaunchTest.click(settings, "Hide status bar · Pro");
        Dialog offer = ApplyIconPackTest.waitForDialogWith(settings, "Upgrade to Pro");
        assertSame(settings.get(), activityOf(offer.getContext()));
        ApplyIconPackTest.click(offer, "Upgrade to Pro");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PurchaseProActivity.class.getName(),
                shadowOf(settings.get()).getNextStartedActivity().getComponent().getClassName());
        showsOnSettings(settings, "Text color", "Automatic");
        assertTrue(settings.get().handleBackPressed());

        AppLaunchTest.click(settings, "Features");
        showsOnSettings(settings, "Usage breaker · Pro", "Unlock feature");
        showsOnSettings(settings, "Lock screen method · Pro", "Upgrade to Pro");
        showsOnSettings(settings, "Pop-ups", "Okay");
        showsOnSettings(settings, "Gesture navigation", "Okay");

        AppList lists = KoinJavaComponent.get(AppList.class);
        lists.recentFeed.addSingle(LauncherStartTest.installedApp(lists, "Notes"));
        AppLaunchTest.click(settings, "Show most used apps");
        LauncherStartTest.pause();
        assertTrue(lists.recentFeed.toString(), lists.recentFeed.isEmpty());

        // "Search" closes the settings; home, back in front (its start resets it to the home page), opens the search screen
        AppLaunchTest.click(settings, "Search");
        assertTrue(settings.get().isFinishing());
        home.restart().newIntent(shadowOf(settings.get()).getNextStartedActivity()).resume();
        LauncherStartTest.pause();
        assertTrue(home.get().getWorkspaceController().currentScreen instanceof ScreenConfig);
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.toolbar_box).getVisibility());
    }

    /** Taps the row titled row and checks that the dialog it shows (with text among its views) is on the settings activity. */
    private static void showsOnSettings(ActivityController<SettingsActivity> settings, String row, String text) throws Exception {
        AppLaunchTest.click(settings, row);
        Dialog dialog = ApplyIconPackTest.waitForDialogWith(settings, text);
        assertSame(row, settings.get(), activityOf(dialog.getContext()));
        dialog.dismiss();
    }

    static Context activityOf(Context context) {
        while (!(context instanceof SettingsActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
