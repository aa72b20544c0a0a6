package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.launcher.AppList;
import app.launcher.UserData;

import dralalio.launcher.niagarald.SessionManager;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A Pro user set by this test's own call on the session stand-in after the start reaches the session's listeners:
 * the home shows the Pro bundle tip, its "Show me how" the weather tip, and once the weather is set up from there
 * (a fixed location typed and confirmed) that tip is gone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
public class ProTipsTest {

    @Test
    public void aProUserGetsTheProTipsAndTheWeatherTipGoesOnceTheWeatherIsSetUp() throws Exception {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        ((SessionManager) KoinJavaComponent.get(SessionManager.class)).setCurrentUser(new UserData(UUID.randomUUID(),
                "Ann", "ann@example.com", new UserData.Entitlement(true, false), null, null, null));
        AppList lists = KoinJavaComponent.get(AppList.class);
        lists.savedFeed.addSingle(LauncherStartTest.installedApp(lists, "Notes"));
        LauncherStartTest.waitForTexts(controller, "Get all Pro features in one bundle.");
        TipCardTest.clickTip(controller, "Get all Pro features in one bundle.", "Show me how");
        LauncherStartTest.waitForTexts(controller, "Show the weather on your home screen.");
        TipCardTest.clickTip(controller, "Show the weather on your home screen.", "Show me how");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(controller, "Fixed location"), "Fixed location");
        WeatherSetupTest.enterFixedLocation(controller, "40.71 -74.01");
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        assertEquals(-74.01f, preferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", 0f), 0.001f);
        assertTrue(preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false));

        List<String> home = LauncherStartTest.waitForTexts(controller, null);
        assertFalse(home.toString(), home.contains("Show the weather on your home screen."));
        assertTrue(home.toString(), home.contains("Notes"));
    }
}
