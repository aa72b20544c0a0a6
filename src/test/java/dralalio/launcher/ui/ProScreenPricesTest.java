/*
 * Starts the launcher, gives the device a fixed ANDROID_ID and starts a LauncherServer on a
 * temporary directory, then opens PurchaseProActivity and polls until the server has recorded a
 * pricing request. The test passes only if at least one such request arrives within the polling
 * budget and the Client's Pro state is still inactive afterwards.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import app.launcher.Client;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

import java.nio.file.Files;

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
 * The Pro screen asks the server stand-in for its prices (the pricing overview) and the account stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProScreenPricesTest {

    @Test
    public void proScreenAsksTheServerForPrices() throws Exception {
        LauncherStartTest.start();
        Context app = RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        LauncherServer server = LauncherServer.start(Files.createTempDirectory("wallpapers").toFile());
        try {
            ActivityController<PurchaseProActivity> pro = Robolectric.buildActivity(PurchaseProActivity.class).setup();
            // Up to 300 LauncherStartTest pauses; the loop ends on the first recorded request, so
            // a slow call still fits while one that never comes fails the assertion below.
            for (int i = 0; i < 300 && server.pricingRequests.isEmpty(); i++) {
                LauncherStartTest.pause();
            }
            assertFalse(server.pricingRequests.isEmpty());
            assertFalse(((Client) KoinJavaComponent.get(Client.class)).getProState().active);
        } finally {
            // In finally, so the server is stopped even when an assertion fails.
            server.stop();
        }
    }
}
