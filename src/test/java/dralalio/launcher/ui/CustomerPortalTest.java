/*
 * Drives one path through the launcher: start the home activity, sign an account in through a link
 * that a local LauncherServer records, open the Pro purchase screen, tap the clickable "Signed in
 * as" span, and check the resulting dialog and the server's portal request count. Account state
 * lives in the Koin-provided SessionManager, which the test polls because sign-in finishes off the
 * test thread. The server is stopped in a finally block, so it is stopped even when an assertion
 * fails. The find helper is package-visible and static, so other tests in the package can search
 * view trees with it.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.ClickableLink;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.SessionManager;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import server.LauncherServer;

/**
 * The customer portal: a signed-in, unpaid account taps "Signed in as" on the Pro screen; the launcher asks the server
 * stand-in's customer portal, which has nothing to manage, so the account dialog, titled with the account's name,
 * shows without "Manage purchase".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomerPortalTest {

    @Test
    public void signedInAsAsksThePortal() throws Exception {
        ActivityController<HomeActivity> home = LauncherStartTest.start();
        Context app = RuntimeEnvironment.getApplication();
        // Gives the device an ANDROID_ID before any account request is made; the sign-in and
        // portal requests all come after this line.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // The temporary directory is the server's wallpaper folder, and a fresh one is created on
        // each run.
        LauncherServer server = LauncherServer.start(Files.createTempDirectory("wallpapers").toFile());
        try {
            // The sign-in link that the stand-in prints for the address, opened in the launcher
            HttpURLConnection request = (HttpURLConnection) new URL(server.baseUrl() + "account/email-sign-in/request").openConnection();
            // setDoOutput makes the connection carry a body, and HttpURLConnection turns the
            // default GET into a POST once the output stream is opened.
            request.setDoOutput(true);
            request.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = request.getOutputStream()) {
                out.write("{\"email\":\"ada@example.org\"}".getBytes(StandardCharsets.UTF_8));
            }
            // Reading the response code sends the body and waits for the answer, so signInLinks is
            // read only after the server has handled the request.
            assertEquals(200, request.getResponseCode());
            // newIntent hands the VIEW link to the already running home activity, as a tapped link
            // would arrive.
            home.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(server.signInLinks.get(0))));
            SessionManager session = KoinJavaComponent.get(SessionManager.class);
            // At most 300 pauses, ending as soon as the session has a user; the assertion after it
            // fails if none arrives.
            for (int i = 0; i < 300 && session.getCurrentUser() == null; i++) {
                LauncherStartTest.pause();
            }
            assertNotNull(session.getCurrentUser());

            // setup() takes the Pro activity through create, start, resume and visible, so its
            // decor view has a size for the bitmap below.
            ActivityController<PurchaseProActivity> pro = Robolectric.buildActivity(PurchaseProActivity.class).setup();
            String signedIn = app.getString(R.string.account_signed_in_as, "ada@example.org");
            // The plan sheet comes in with a layout animation: frames are drawn as ProScreenTest draws them
            View window = pro.get().getWindow().getDecorView();
            Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
            TextView header = null;
            for (int i = 0; i < 300 && header == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Sets the window's drawing time to the current uptime before each draw, so the
                // layout animation advances with the idled clock.
                ReflectionHelpers.setField(ReflectionHelpers.getField(window, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
                window.draw(canvas);
                // header stays null until the animated sheet has drawn a visible TextView starting
                // with the text, which ends the loop.
                header = find(window, signedIn);
            }
            // On failure the message carries what LauncherStartTest.texts returns for the Pro
            // screen.
            assertNotNull(LauncherStartTest.texts(pro).toString(), header);
            Spanned text = (Spanned) header.getText();
            // Calling the first ClickableLink span's onClick acts as the tap; it throws if the
            // header's text has no such span.
            text.getSpans(0, signedIn.length(), ClickableLink.class)[0].onClick(header);

            android.app.Dialog account = ApplyIconPackTest.waitForDialogWith(pro, app.getString(R.string.account_link_purchase_explanation));
            // The same dialog must also show the "Signed in as" text.
            assertNotNull(AppLaunchTest.find(account.getWindow().getDecorView(), signedIn));
            // A count of one shows the launcher asked the portal once before showing the dialog.
            assertEquals(1, server.portalRequests.size());
            // The account is still unpaid after the portal's answer.
            assertFalse(session.getEntitlementInfo().active);
        } finally {
            server.stop();
        }
    }

    /**
     * Searches depth first, children in index order, and returns the first match or null. Only
     * TextViews are checked for visibility, so a visible TextView inside a hidden ViewGroup can
     * still match.
     */
    static TextView find(View view, String start) {
        // startsWith lets the text carry more after the given start, such as a trailing link.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && String.valueOf(((TextView) view).getText()).startsWith(start)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
