package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.launcher.DefaultLauncherChecker;
import app.launcher.FolderPreview;
import app.launcher.OnboardingPageBuilder;
import app.launcher.SettingsStore;
import app.launcher.UsageRepository;
import app.launcher.WellbeingMigrationTipHelper;

import dralalio.launcher.R;

import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.LauncherServer;

/**
 * The usage report: a user who shares usage reports and joins the wellbeing initiative in the privacy dialog has the
 * weekly report work (UsageReportUploadWorker) enqueued; a day and a half later it runs and the report reaches the
 * server stand-in; secret command 15 (JobsDispatcher) uploads it at once. The remote flag allow_usage_report_upload
 * is on; the upload's first-commit guard (analytics on while the launcher was not the default home, and the home
 * check true at upload) holds as the launcher becomes the default. WorkManager is instrumented so that its clock is
 * Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "androidx.work")
public class UsageReportUploadTest {

    @Test
    public void optedInReportReachesTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // Another launcher is the default home
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo other = new ResolveInfo();
        other.activityInfo = new ActivityInfo();
        other.activityInfo.packageName = "com.example.home";
        other.activityInfo.name = "com.example.home.Home";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(home, other);
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        app.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putBoolean("allow_usage_report_upload", true)
                .putLong("app_version_expiration_length", 100L * 365 * 24 * 3600 * 1000).commit();
        ((SettingsStore) KoinJavaComponent.get(SettingsStore.class)).refresh(true);
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        LauncherServer server = LauncherServer.start(Files.createTempDirectory("wallpapers").toFile());
        try {
            // The launcher's own default-home check (its set-as-default prompt runs it) finds the other home
            DefaultLauncherChecker checker = (DefaultLauncherChecker) KoinJavaComponent.get(FolderPreview.class);
            assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, completion) -> checker.updateLauncherState(false, completion)));
            // The privacy dialog (Advanced settings' analytics row): share reports, join the initiative
            ((UsageRepository) KoinJavaComponent.get(UsageRepository.class)).startUsageFlow(
                    new OnboardingPageBuilder(KoinJavaComponent.get(WellbeingMigrationTipHelper.class), 2));
            Dialog privacy = ApplyIconPackTest.waitForDialogWith(controller, app.getString(R.string.digital_wellbeing_initiative));
            ApplyIconPackTest.click(privacy, app.getString(R.string.share_error_and_usage_reports));
            ApplyIconPackTest.click(privacy, app.getString(R.string.digital_wellbeing_initiative));
            WorkManager work = WorkManager.getInstance(app);
            List<WorkInfo> weekly = List.of();
            for (int i = 0; i < 300 && weekly.isEmpty(); i++) {
                LauncherStartTest.pause();
                weekly = work.getWorkInfosForUniqueWork("UsageReportUploadWork.Weekly").get();
            }
            assertEquals(WorkInfo.State.ENQUEUED, weekly.get(0).getState());
            assertEquals(0, server.takeoutRequests.size());

            // This launcher becomes the default home; a day and a half passes
            shadowOf(app.getPackageManager()).removeResolveInfosForIntent(home, "com.example.home");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(37));
            for (int i = 0; i < 300 && server.takeoutRequests.isEmpty(); i++) {
                LauncherStartTest.pause();
            }
            assertEquals(1, server.takeoutRequests.size());

            // Secret command 15 ("job": JobsDispatcher) uploads the report now, the guard passed the same way again
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(home, other);
            assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, completion) -> checker.updateLauncherState(false, completion)));
            shadowOf(app.getPackageManager()).removeResolveInfosForIntent(home, "com.example.home");
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("niagara://secret-command?cmd=job")));
            ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(controller, "Run this secret command?"), "Run");
            for (int i = 0; i < 300 && server.takeoutRequests.size() < 2; i++) {
                LauncherStartTest.pause();
            }
            assertEquals(2, server.takeoutRequests.size());

            // Leaving the initiative in the privacy dialog cancels the weekly upload and sends nothing
            ((UsageRepository) KoinJavaComponent.get(UsageRepository.class)).startUsageFlow(
                    new OnboardingPageBuilder(KoinJavaComponent.get(WellbeingMigrationTipHelper.class), 2));
            ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(controller,
                    app.getString(R.string.digital_wellbeing_initiative)), app.getString(R.string.digital_wellbeing_initiative));
            for (int i = 0; i < 300 && weekly.get(0).getState() != WorkInfo.State.CANCELLED; i++) {
                LauncherStartTest.pause();
                weekly = work.getWorkInfosForUniqueWork("UsageReportUploadWork.Weekly").get();
            }
            assertEquals(WorkInfo.State.CANCELLED, weekly.get(0).getState());
            assertEquals(2, server.takeoutRequests.size());
        } finally {
            server.stop();
        }
    }
}
