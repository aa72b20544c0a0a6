package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Searching the web from home: with a web engine selected (WEB_SEARCH_SUGGESTIONS_ENGINE), a typed query shows
 * the engine, the row that searches it for the query, and the engine's suggestions or, where they can't be
 * loaded, the row that says so; the query's row opens the engine's page for the query.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebSearchTest {

    @Test
    public void aQueryWithAWebEngineSelectedOpensTheEngine() {
        // No test reaches the internet: the engine's suggestion request goes to a proxy that is not there
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "1");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        ((SharedPreferences) KoinJavaComponent.get(SharedPreferences.class)).edit()
                .putInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", 1).commit();
        controller.get().startSearch(null, false, null, false);
        ((EditText) controller.get().findViewById(R.id.toolbar_text)).setText("weather today");

        // The engine, the row that searches it for the query, and the row saying its suggestions failed
        String failed = app.getString(R.string.web_suggestions_data_saver_enabled_less_results);
        List<String> shown = LauncherStartTest.waitForTexts(controller, failed);
        assertTrue(shown.toString(), shown.contains("DuckDuckGo") && shown.contains(app.getString(R.string.button_tap_to_learn_more)));
        View list = AppLaunchTest.find(controller.get().getWindow().getDecorView(), failed);
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        View row = AppLaunchTest.find(list, "weather today");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
        }
        row.performClick();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://duckduckgo.com/?q=weather%20today&ia=web", started.getDataString());
    }
}
