/*
 * Starts the launcher and a LauncherServer, marks the user as opted in to the wellbeing initiative
 * and starts its page through UsageRepository. The test scrolls that page's list to its end, taps
 * the request-data entry, requires the server to have recorded exactly one takeout request and
 * then waits for the confirmation text to show in a dialog.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;

import app.launcher.OnboardingPageBuilder;
import app.launcher.UsageRepository;
import app.launcher.WellbeingMigrationTipHelper;

import dralalio.launcher.R;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.LauncherServer;

/**
 * "Request my data" on the wellbeing page of a user in the initiative: the request reaches the server stand-in and
 * its answer shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RequestMyDataTest {

    @Test
    public void requestMyDataReachesTheServer() throws Exception {
        ActivityController<HomeActivity> home = LauncherStartTest.start();
        Context app = RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        LauncherServer server = LauncherServer.start(Files.createTempDirectory("wallpapers").toFile());
        try {
            // A user in the wellbeing initiative opens its page, as the launcher shows it
            WellbeingMigrationTipHelper helper = KoinJavaComponent.get(WellbeingMigrationTipHelper.class);
            // commit, unlike apply, writes synchronously, so the opt-in version is stored before
            // the page is started.
            helper.getPreferences().edit().putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 2).commit();
            ((UsageRepository) KoinJavaComponent.get(UsageRepository.class)).startUsageFlow(new OnboardingPageBuilder(helper, 0));
            String request = app.getString(R.string.analytics_request_data);
            Dialog page = ApplyIconPackTest.waitForDialogWith(home, app.getString(R.string.digital_wellbeing_initiative));
            androidx.recyclerview.widget.RecyclerView list = EmailSignInTest.find(page.getWindow().getDecorView());
            // The request entry may lie below the visible rows; scrolling to the last adapter
            // position brings it into view before the wait and the click.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ApplyIconPackTest.waitForDialogWith(home, request);
            ApplyIconPackTest.click(page, request);
            // Up to 300 pauses; the assertion after it asks for exactly one request, so a repeated
            // send fails as well as a missing one.
            for (int i = 0; i < 300 && server.takeoutRequests.isEmpty(); i++) {
                LauncherStartTest.pause();
            }
            assertEquals(1, server.takeoutRequests.size());
            ApplyIconPackTest.waitForDialogWith(home, "Your request was received. A copy of your data will be sent to you.");
        } finally {
            // In finally, so the server is stopped even when an assertion fails.
            server.stop();
        }
    }
}
