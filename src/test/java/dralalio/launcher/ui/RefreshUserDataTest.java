package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import dralalio.launcher.niagarald.SessionManager;

import java.nio.file.Files;
import java.util.List;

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
 * The user-data refresh: a signed-in account whose address changed at the server (the stand-in) has the new address
 * in the stored account once RefreshNiagaraldUserDataWorker, scheduled by the session, has run on WorkManager.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefreshUserDataTest {

    @Test
    public void changedAccountIsRefreshed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The device is online (WorkManager waits for a validated network)
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        LauncherStartTest.start();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        LauncherServer server = LauncherServer.start(Files.createTempDirectory("wallpapers").toFile());
        try {
            SessionManager session = KoinJavaComponent.get(SessionManager.class);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> session.requestEmailSignIn("ada@example.org", false, completion));
            String code = server.signInLinks.get(0).replaceAll(".*code=", "");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> session.signInWithEmailCode("ada@example.org", code, completion));
            assertEquals("ada@example.org", session.getCurrentUser().email);

            server.accounts.put("ada@example.net", server.accounts.remove("ada@example.org"));
            session.scheduleRetryLocked(true);
            WorkInfo.State state = null;
            for (int i = 0; i < 100 && state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
                List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("refresh_niagarald_user_data").get();
                state = infos.isEmpty() ? null : infos.get(0).getState();
            }
            assertEquals(WorkInfo.State.SUCCEEDED, state);
            assertEquals("ada@example.net", session.getCurrentUser().email);
        } finally {
            server.stop();
        }
    }
}
