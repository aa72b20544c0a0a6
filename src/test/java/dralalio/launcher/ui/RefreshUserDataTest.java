/*
 * Signs a user in by e-mail through SessionManager against a LauncherServer, then moves that
 * account to a new address on the server and makes the network validated, expecting the session's
 * current user to take the new address. The network first has only the internet capability;
 * validation is added after the sign-in and every registered network callback is told of it.
 * Polling then waits for the stored e-mail to change.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import dralalio.launcher.niagarald.SessionManager;

import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.LauncherServer;

/**
 * The user-data refresh: signing in schedules RefreshNiagaraldUserDataWorker (SessionManager's ServiceStarter), which
 * waits for a validated network; an address changed at the server (the stand-in) meanwhile is the stored account's
 * once the device is online and the worker has run on WorkManager.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefreshUserDataTest {

    @Test
    public void changedAccountIsRefreshed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The device is online, its network not validated yet (WorkManager waits for a validated one)
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Done before LauncherStartTest.start, so this connectivity state is already in place when
        // the launcher starts.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        LauncherStartTest.start();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        LauncherServer server = LauncherServer.start(Files.createTempDirectory("wallpapers").toFile());
        try {
            SessionManager session = KoinJavaComponent.get(SessionManager.class);
            // runBlocking makes the suspending Kotlin call blocking: the lambda receives the
            // continuation as completion and passes it on, so the test goes on only once the
            // request has finished.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> session.requestEmailSignIn("ada@example.org", false, completion));
            // The greedy ".*code=" removes everything up to the last "code=" in the first recorded
            // link, so a link ending in "?code=abc" leaves "abc".
            String code = server.signInLinks.get(0).replaceAll(".*code=", "");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> session.signInWithEmailCode("ada@example.org", code, completion));
            assertEquals("ada@example.org", session.getCurrentUser().email);

            // The server's account record now sits under the new address, so the next refresh
            // reports an e-mail different from the one stored on the device.
            server.accounts.put("ada@example.net", server.accounts.remove("ada@example.org"));
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
            // Setting the shadow's capabilities does not call any listener, so each registered
            // callback is called by hand with the validated capabilities.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), online);
            }
            // Up to 300 pauses, ending as soon as the session holds the new address.
            for (int i = 0; i < 300 && !"ada@example.net".equals(session.getCurrentUser().email); i++) {
                LauncherStartTest.pause();
            }
            assertEquals("ada@example.net", session.getCurrentUser().email);
        } finally {
            server.stop();
        }
    }
}
