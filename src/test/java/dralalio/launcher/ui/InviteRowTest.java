/*
 * Runs one flow across the home activity, the settings activity and a local LauncherServer, all in
 * one Robolectric application. The invite row is clicked twice, once signed out and once signed
 * in, and after each click the server's invitations map and signInLinks list show what the click
 * caused. The server starts before the settings screen is built and is stopped in the finally
 * block, so a failed assertion still releases it. The order is fixed: the sign-in must end, with
 * its signed-in dialog seen, before the second click, because that click must yield exactly one
 * invitation and one started chooser.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import app.launcher.ActionDispatcher5;
import app.launcher.Balancer;
import app.launcher.OnboardingManager;
import app.launcher.SettingsStore;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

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

import server.LauncherServer;

/**
 * The community settings' invite row against the server stand-in: without an account it neither crashes nor makes
 * an invite; signed in through the address prompt's Okay button and the printed link, it makes an invite at the server
 * and shares its link (a chooser of ACTION_SEND).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteRowTest {

    @Test
    public void inviteRowSharesAnInviteOfTheSignedInAccount() throws Exception {
        // start() marks the startup prompt answered and brings HomeActivity to resumed. The
        // controller is kept because the sign-in dialogs below open on the home window.
        ActivityController<HomeActivity> home = LauncherStartTest.start();
        Context app = RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // The remote flag that offers inviting friends
        app.getSharedPreferences(SettingsStore.FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean("hide_invite_button", false).commit();
        SettingsStore.instance.setEnabled(true);
        // The server keeps its files in a new temporary directory, so nothing from an earlier run
        // is there.
        LauncherServer server = LauncherServer.start(Files.createTempDirectory("wallpapers").toFile());
        try {
            // setup() runs create, start and resume. The two idle seconds then let the screen's
            // posted work run before its rows are searched.
            ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            AppLaunchTest.click(settings, app.getString(R.string.pref_category_community));
            String invite = app.getString(R.string.invite_a_friend);
            LauncherStartTest.waitForTexts(settings, invite);
            AppLaunchTest.click(settings, invite);
            // Ten pauses give about a second of looper and background time, so a request from the
            // signed-out click would reach the server before the checks.
            for (int i = 0; i < 10; i++) {
                LauncherStartTest.pause();
            }
            // Signed out, the click must leave no invitation and start no activity.
            // getNextStartedActivity returns null when nothing was started.
            assertTrue(server.invitations.isEmpty());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            // Sign in: the address prompt confirmed with its Okay button, then the printed link
            new ActionDispatcher5((OnboardingManager) KoinJavaComponent.get(Balancer.class), 14).invoke(null, null);
            Dialog offer = ApplyIconPackTest.waitForDialogWith(home, app.getString(R.string.account_add_email_dialog_title));
            androidx.recyclerview.widget.RecyclerView list = EmailSignInTest.find(offer.getWindow().getDecorView());
            // Scrolling to the last item lays out the add-email button so it can be found.
            // texts(home) then idles the main looper so the scroll is applied before the click.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            LauncherStartTest.texts(home);
            ApplyIconPackTest.click(offer, app.getString(R.string.account_add_email));
            ApplyIconPackTest.waitForDialogWith(home, app.getString(R.string.account_please_enter_email));
            // The title wait shows the email prompt opened. This second wait returns the dialog
            // itself so its input field can be filled.
            Dialog prompt = ApplyIconPackTest.waitForDialogWith(home, app.getString(R.string.button_okay));
            ((EditText) prompt.findViewById(R.id.input_edit_text)).setText("ada@example.org");
            ApplyIconPackTest.click(prompt, app.getString(R.string.button_okay));
            // The answer's dialog, before another link is opened (its dialog would else come first and sit under it)
            ApplyIconPackTest.waitForDialogWith(home, app.getString(R.string.account_email_sent_dialog_title));
            // Exactly one link must have been issued. Opening it as an ACTION_VIEW intent on the
            // home activity ends the sign-in, and the dialog naming the entered address confirms
            // it.
            assertEquals(1, server.signInLinks.size());
            home.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(server.signInLinks.get(0))));
            ApplyIconPackTest.waitForDialogWith(home, app.getString(R.string.account_signed_in_as, "ada@example.org"));

            AppLaunchTest.click(settings, invite);
            Intent chooser = null;
            // Polls up to 300 times, about thirty seconds, and stops at the first started intent.
            for (int i = 0; i < 300 && chooser == null; i++) {
                LauncherStartTest.pause();
                chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertEquals(1, server.invitations.size());
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            String code = server.invitations.keySet().iterator().next();
            // The shared text must hold the only invitation code the server stored. The text is
            // also the failure message, so a mismatch shows what was shared.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains(code));
        } finally {
            server.stop();
        }
    }
}
