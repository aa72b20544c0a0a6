package dralalio.launcher.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.launcher.ChangeType;
import app.launcher.ModuleG;
import app.launcher.SettingsStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Once the remote config says the Anycons voting results are out, the start posts their tip, shown as a card on
 * the home page; its button shows the apps the user voted for, and once that sheet is closed the tip is dismissed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VotingResultsTipTest {

    @Test
    public void theResultsTipShowsTheVotedAppsThenGoes() {
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putBoolean("anycon_voting_show_results", true).commit();
        SharedPreferences preferences = (SharedPreferences) KoinJavaComponent.get(SharedPreferences.class);
        preferences.edit().putString("dralalio.launcher.key.ANYCON_VOTING_VOTES",
                "[{\"packageName\":\"com.example.notes\",\"label\":\"Notes\"}]").commit();
        // The start's post of the tip (AppInitializer2) ran as the application was made, before the config was set here: post it again as it does
        SettingsStore.instance.refresh(false);
        ModuleG tip = KoinJavaComponent.get(ModuleG.class);
        tip.eventBus.post(ChangeType.ANYCON_VOTING_RESULTS, tip);
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        List<String> shown = LauncherStartTest.waitForTexts(controller, "The results are in");
        assertTrue(shown.toString(), shown.contains("The results are in"));

        Dialog before = ShadowDialog.getLatestDialog();
        // the card's own button (another card, the update prompt, has an "Okay" too)
        View card = AppLaunchTest.find(controller.get().getWindow().getDecorView(), "The results are in");
        while (AppLaunchTest.find(card, "Okay") == null) {
            card = (View) card.getParent();
        }
        AppLaunchTest.find(card, "Okay").performClick();
        Dialog results = AppOptionsTest.waitForDialog(controller, before);
        List<String> voted = new ArrayList<>();
        LauncherStartTest.texts(results.getWindow().getDecorView(), voted);
        assertTrue(voted.toString(), voted.contains("Notes") && voted.contains("Great"));
        View great = AppLaunchTest.find(results.getWindow().getDecorView(), "Great");
        while (!great.isClickable()) {
            great = (View) great.getParent();
        }
        great.performClick();
        for (int i = 0; i < 300 && !preferences.getBoolean("dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", false); i++) {
            LauncherStartTest.pause();
        }
        assertTrue(preferences.getBoolean("dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", false));
        shown = LauncherStartTest.texts(controller);
        for (int i = 0; i < 300 && shown.contains("The results are in"); i++) {
            LauncherStartTest.pause();
            shown = LauncherStartTest.texts(controller);
        }
        assertFalse(shown.toString(), shown.contains("The results are in"));
    }
}
