package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.EditText;

import app.launcher.ActionDispatcher5;
import app.launcher.Balancer;
import app.launcher.OnboardingManager;
import app.launcher.PurchaseRepository;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.NiagaraldRepository;
import dralalio.launcher.niagarald.SessionManager;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.LauncherServer;

/**
 * E-mail sign-in against the server stand-in: the "Add your email address" dialog (the Pro onboarding card's) asks
 * for the address and refuses an invalid one with its message, the server prints the sign-in link (the sheet's button
 * opens the mail app), a link with a wrong code is refused, and the printed link opened
 * in the launcher signs the account in (unpaid), keeps it in "niagarald_data" and reads it back from there; with the
 * server down, a link gets the offline message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmailSignInTest {

    @Test
    public void printedLinkSignsIn() throws Exception {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        Context app = RuntimeEnvironment.getApplication();
        // The account calls send the device's id, which a device always has
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // A mail app, which the "Check your email" sheet's button opens
        LauncherStartTest.install(app, "com.example.mailbox", "Mailbox");
        IntentFilter mail = new IntentFilter(Intent.ACTION_MAIN);
        mail.addCategory(Intent.CATEGORY_APP_EMAIL);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.example.mailbox", "com.example.mailbox.Main"), mail);
        LauncherServer server = LauncherServer.start(Files.createTempDirectory("wallpapers").toFile());
        try {
            new ActionDispatcher5((OnboardingManager) KoinJavaComponent.get(Balancer.class), 14).invoke(null, null);
            Dialog offer = ApplyIconPackTest.waitForDialogWith(controller, app.getString(R.string.account_add_email_dialog_title));
            // The sheet is short on Robolectric's screen: its button row is laid out once scrolled to
            androidx.recyclerview.widget.RecyclerView list = find(offer.getWindow().getDecorView());
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            LauncherStartTest.texts(controller);
            ApplyIconPackTest.click(offer, app.getString(R.string.account_add_email));

            ApplyIconPackTest.waitForDialogWith(controller, app.getString(R.string.account_please_enter_email));
            Dialog prompt = ApplyIconPackTest.waitForDialogWith(controller, app.getString(R.string.button_okay));
            EditText field = prompt.findViewById(R.id.input_edit_text);
            assertNotNull(field);
            // An invalid address is refused on the page with its message, by Okay as by the keyboard's done
            field.setText("tester.four@example");
            ApplyIconPackTest.click(prompt, app.getString(R.string.button_okay));
            LauncherStartTest.pause();
            assertEquals(app.getString(R.string.account_error_invalid_email_address), String.valueOf(field.getError()));
            field.setError(null);
            field.setText("tester four@example.net");
            field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            LauncherStartTest.pause();
            assertEquals(app.getString(R.string.account_error_invalid_email_address), String.valueOf(field.getError()));
            assertTrue(prompt.isShowing());
            assertTrue(server.signInLinks.isEmpty());
            field.setText("ada@example.org");
            field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            // The answer's dialog, before another link is opened (its dialog would else come first and sit under it)
            Dialog sent = ApplyIconPackTest.waitForDialogWith(controller, app.getString(R.string.account_email_sent_dialog_title));
            assertEquals(1, server.signInLinks.size());
            // Its button opens the mail app, named once
            assertNotNull(AppLaunchTest.find(sent.getWindow().getDecorView(), app.getString(R.string.button_open_app, "Mailbox")));

            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("niagara://sign-in?email=ada%40example.org&code=wrong")));
            ApplyIconPackTest.waitForDialogWith(controller, app.getString(R.string.account_error_link_invalid_expired));
            SessionManager session = KoinJavaComponent.get(SessionManager.class);
            assertEquals(null, session.getCurrentUser());

            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(server.signInLinks.get(0))));
            Dialog signedIn = ApplyIconPackTest.waitForDialogWith(controller, app.getString(R.string.account_signed_in_as, "ada@example.org"));
            assertEquals("ada@example.org", session.getCurrentUser().email);
            assertFalse(session.getEntitlementInfo().active);
            assertTrue(new File(app.getFilesDir(), "niagarald_data").exists());

            // The saved account is what the next start loads (UserDataLoader): the account store reads it back.
            session.setCurrentUser(null);
            NiagaraldRepository accounts = KoinJavaComponent.get(NiagaraldRepository.class);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> accounts.refresh(true, completion));
            assertEquals("ada@example.org", session.getCurrentUser().email);

            // With the server down, a sign-in link gets the offline message
            ApplyIconPackTest.click(signedIn, app.getString(R.string.button_okay));
            server.http.stop(0);
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(server.signInLinks.get(0))));
            ApplyIconPackTest.waitForDialogWith(controller, app.getString(R.string.error_no_network_description));
        } finally {
            server.stop();
        }
    }

    static androidx.recyclerview.widget.RecyclerView find(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
