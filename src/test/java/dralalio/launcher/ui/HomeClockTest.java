package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ChangeSetUpdate;
import app.launcher.ScreenController;

import dralalio.launcher.R;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home page starts with the clock row: the time and date, kept up by the clock's minute tick while the home
 * screen is resumed. A long press on the clock opens the at-a-glance options (from which "Edit favorites" opens the
 * favorites editor), and turning "Show clock" off
 * leaves the time out of the row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeClockTest {

    @Test
    public void homeShowsTheClockWhichOpensItsOptions() throws Exception {
        long before = System.currentTimeMillis();
        ActivityController<HomeActivity> home = LauncherStartTest.start();
        long after = System.currentTimeMillis();
        TextView time = home.get().findViewById(R.id.clock);
        TextView date = home.get().findViewById(R.id.date);
        assertEquals(View.VISIBLE, time.getVisibility());
        String pattern = DateFormat.is24HourFormat(home.get()) ? "H:mm" : "h:mm";
        String shown = String.valueOf(time.getText());
        assertTrue(shown, shown.equals(DateFormat.format(pattern, before).toString()) || shown.equals(DateFormat.format(pattern, after).toString()));
        String datePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEE, MMMd");
        assertEquals(DateFormat.format(datePattern, after).toString(), String.valueOf(date.getText()));

        // The minute tick binds the row again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        time = home.get().findViewById(R.id.clock);
        time.setText("");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        time = home.get().findViewById(R.id.clock);
        assertTrue(String.valueOf(time.getText()).matches("\\d{1,2}:\\d{2}"));

        // A long press on the clock opens the at-a-glance options, whose "Edit favorites" opens the favorites editor
        time.performLongClick();
        Dialog options = ApplyIconPackTest.waitForDialogWith(home, "Add widget");
        RecyclerView rows = options.findViewById(R.id.recycler_view);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ApplyIconPackTest.click(options, "Edit favorites");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ScreenController screens = home.get().getWorkspaceController();
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof ChangeSetUpdate);
        screens.switchToDefault();

        // "Show clock" off: the row shows the date only
        ((SharedPreferences) KoinJavaComponent.get(SharedPreferences.class)).edit()
                .putBoolean("dralalio.launcher.key.SHOW_CLOCK", false).apply();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        time = home.get().findViewById(R.id.clock);
        assertEquals(View.GONE, time.getVisibility());
        assertEquals(View.VISIBLE, ((View) home.get().findViewById(R.id.date)).getVisibility());
    }
}
