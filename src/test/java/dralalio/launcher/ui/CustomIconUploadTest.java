package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.LauncherApps;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The icon selections upload: removing an icon pack app resets the custom icons that came from it
 * (IconThemeController, CustomIconResetter.resetCustomIcons), which enqueues CustomIconUploadWorker at once; the
 * worker runs and stops at its first check, the icon assistant, a Pro feature (the user is unpaid).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomIconUploadTest {

    @Test
    public void removingAnIconPackRunsTheUploadUpToItsProCheck() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // An icon pack app (launchers find icon packs by their theme activity)
        LauncherStartTest.install(app, "com.example.icons", "Round Icons");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName themes = new ComponentName("com.example.icons", "com.example.icons.Themes");
        packages.addActivityIfNotPresent(themes);
        packages.addIntentFilterForActivity(themes, new IntentFilter("org.adw.launcher.THEMES"));
        LauncherStartTest.start();

        packages.removePackage("com.example.icons");
        shadowOf(app.getSystemService(LauncherApps.class)).notifyPackageRemoved("com.example.icons");
        WorkManager work = WorkManager.getInstance(app);
        List<WorkInfo> upload = List.of();
        for (int i = 0; i < 300 && (upload.isEmpty() || !upload.get(0).getState().isFinished()); i++) {
            LauncherStartTest.pause();
            upload = work.getWorkInfosForUniqueWork("CustomIconUploadWork.OneTime").get();
        }
        assertEquals(WorkInfo.State.FAILED, upload.get(0).getState());
    }
}
