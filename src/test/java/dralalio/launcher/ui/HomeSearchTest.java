package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.launcher.ScreenConfig;

import dralalio.launcher.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Searching from home: the search key (the activity's startSearch) opens the search screen with its bar shown;
 * what is typed in the bar's field is the query. Apps are found from a word start of their normalized label
 * (lower case, transliterated), the app list sorts by it, an expression shows the calculator's result, the
 * contact search stops at its Pro check, and the bar's enter key opens the first result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppLaunchTest.RecordingLauncherApps.class)
public class HomeSearchTest {

    @Test
    public void typedQueriesFindAppsAndTheCalculatorAndEnterOpensTheFirst() {
        Context app = RuntimeEnvironment.getApplication();
        LauncherStartTest.install(app, "com.example.zebra", "Zebra Maps");
        LauncherStartTest.install(app, "com.example.aerzte", "Ärzte Termine");
        LauncherStartTest.install(app, "com.example.calc", "Calculator Pro");
        ActivityController<HomeActivity> controller = LauncherStartTest.start();

        // The app list is A to Z by the normalized label: Ä under A
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        List<String> all = LauncherStartTest.waitForTexts(controller, "Zebra Maps");
        assertTrue(all.toString(), all.indexOf("Ärzte Termine") < all.indexOf("Calculator Pro"));
        assertTrue(all.toString(), all.indexOf("Calculator Pro") < all.indexOf("Zebra Maps"));

        controller.get().startSearch(null, false, null, false);
        View bar = controller.get().findViewById(R.id.toolbar_box);
        EditText field = controller.get().findViewById(R.id.toolbar_text);
        LauncherStartTest.pause();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(controller.get().getWorkspaceController().currentScreen instanceof ScreenConfig);

        assertEquals(List.of("Zebra Maps"), typed(controller, field, "zeb", "Zebra Maps"));
        assertEquals(List.of("Ärzte Termine"), typed(controller, field, "arzte", "Ärzte Termine"));
        assertEquals(List.of("Calculator Pro"), typed(controller, field, "pro", "Calculator Pro"));
        assertEquals(List.of(), typed(controller, field, "qwxz", null));
        assertTrue(typed(controller, field, "2+3*4", "14").isEmpty());
        assertTrue(LauncherStartTest.texts(controller).contains("14"));

        // Contact search is on, but it stays behind its Pro check for the unpaid user
        ((SharedPreferences) KoinJavaComponent.get(SharedPreferences.class)).edit()
                .putBoolean("dralalio.launcher.key.ENABLE_CONTACT_SEARCH", true).commit();
        typed(controller, field, "ze", "Zebra Maps");
        assertFalse(LauncherStartTest.texts(controller).contains(app.getString(R.string.contacts)));

        typed(controller, field, "zeb", "Zebra Maps");
        AppLaunchTest.started.clear();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of(new ComponentName("com.example.zebra", "com.example.zebra.Main")), AppLaunchTest.started);

        // The empty query's own sources run (no app is used yet, so none is suggested)
        assertEquals(List.of(), typed(controller, field, "", null));
    }

    /** Types query into the search bar's field and returns which of the installed apps are shown then. */
    private static List<String> typed(ActivityController<HomeActivity> controller, EditText field, String query, String expected) {
        field.setText(query);
        List<String> shown = LauncherStartTest.waitForTexts(controller, expected);
        if (expected == null) {
            LauncherStartTest.pause();
            shown = LauncherStartTest.texts(controller);
        }
        assertEquals(query, ((ScreenConfig) controller.get().getWorkspaceController().currentScreen).query);
        return shown.stream().filter(List.of("Zebra Maps", "Ärzte Termine", "Calculator Pro", "Notes", "Weather Station")::contains).toList();
    }
}
