package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.launcher.AppList;
import app.launcher.ChangeType;
import app.launcher.EventBus;
import app.launcher.UserData;

import dralalio.launcher.R;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * A Pro user (set by this test's own call on the session stand-in) with the weather on and no location: the home
 * shows the weather's "Enter location" card, which has no button; tapping the card starts the weather setup, a fixed
 * location typed there is stored with no error page after it, and the card is gone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
public class WeatherSetupTest {

    @Test
    public void theEnterLocationCardStartsTheSetupAndTheTypedLocationIsStored() throws Exception {
        ((SessionManager) KoinJavaComponent.get(SessionManager.class)).setCurrentUser(new UserData(UUID.randomUUID(),
                "Ann", "ann@example.com", new UserData.Entitlement(true, false), null, null, null));
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        preferences.edit().putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true).commit();
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        // the weather source posts its notice once it has started; the home shows it the next time it is drawn
        EventBus notices = KoinJavaComponent.get(EventBus.class);
        for (int i = 0; i < 300 && !notices.getSources().containsKey(ChangeType.ENTER_LOCATION); i++) {
            LauncherStartTest.pause();
        }
        AppList lists = KoinJavaComponent.get(AppList.class);
        lists.savedFeed.addSingle(LauncherStartTest.installedApp(lists, "Notes"));
        LauncherStartTest.waitForTexts(controller, "Enter location");
        View card = AppLaunchTest.find(controller.get().getWindow().getDecorView(), "Enter location");
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        assertEquals(View.GONE, card.findViewById(R.id.tip_button).getVisibility());

        card.performClick();
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(controller, "Location access is needed to show the weather."), "Cancel");
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(controller, "Fixed location"), "Fixed location");
        enterFixedLocation(controller, "48.85 2.35");
        assertEquals(48.85f, preferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", 0f), 0.001f);
        assertEquals(2.35f, preferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", 0f), 0.001f);

        List<String> home = LauncherStartTest.waitForTexts(controller, null);
        assertFalse(home.toString(), home.contains("Enter location"));
        assertTrue(home.toString(), home.contains("Notes"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Types location on the weather's input page, confirms it with Okay and waits until it is stored. */
    static void enterFixedLocation(ActivityController<HomeActivity> controller, String location) throws Exception {
        EditText field = null;
        for (int i = 0; i < 300 && field == null; i++) {
            LauncherStartTest.pause();
            Dialog input = ShadowDialog.getLatestDialog();
            field = input.isShowing() ? HomeWidgetTest.first(input.getWindow().getDecorView(), EditText.class) : null;
        }
        field.setText(location);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(controller, "Okay"), "Okay");
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        for (int i = 0; i < 300 && !preferences.contains("dralalio.launcher.key.WEATHER_LOCATION_LONG"); i++) {
            LauncherStartTest.pause();
        }
    }
}
