package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.LauncherServer;

/**
 * The wallpaper collection (the look settings' "Wallpapers") reads the manifest of the launcher's server (the
 * `dralalio.launcher.api.baseUrl` setting, here the server stand-in serving a folder) and shows its categories; a
 * category opens to its wallpapers, a wallpaper opens in full size (its image from the same server) and the button
 * sets it as the wallpaper.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperCollectionTest {

    @Test
    public void chosenWallpaperIsSet() throws Exception {
        byte[] thumb = png(8);
        byte[] full = png(16);
        // The launcher's server stand-in serves the wallpapers of a folder: the manifest and the images beside it.
        File folder = Files.createTempDirectory("wallpapers").toFile();
        Files.write(new File(folder, "lake_thumb.jpg").toPath(), thumb);
        Files.write(new File(folder, "lake.jpg").toPath(), full);
        Files.write(new File(folder, "manifest.json").toPath(),
                "{\"source\":\"Unsplash\",\"wallpapers\":[{\"category\":\"Nature\",\"name\":\"Lake\",\"path\":\"lake.jpg\",\"thumb\":\"lake_thumb.jpg\"}]}"
                        .getBytes(StandardCharsets.UTF_8));
        LauncherServer server = LauncherServer.start(folder);
        try {
            ActivityController<WallpaperCollectionActivity> controller =
                    Robolectric.buildActivity(WallpaperCollectionActivity.class).setup();
            List<String> shown = LauncherStartTest.waitForTexts(controller, "Nature");
            assertTrue(shown.toString(), shown.contains("Nature"));

            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            tap(list, "ThumbnailHolder");
            tap(list, "WallpaperTileHolder");
            controller.get().findViewById(R.id.large_fab).performClick();
            for (int i = 0; i < 50 && !controller.get().isFinishing(); i++) {
                LauncherStartTest.pause();
            }
            Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
                    .getBitmap(WallpaperManager.FLAG_SYSTEM);
            assertEquals(16, wallpaper.getWidth());
            assertTrue(controller.get().isFinishing());
        } finally {
            server.stop();
        }
    }

    /** Taps the list's first row whose holder is of the named kind, and lets what it loads come in. */
    private static void tap(RecyclerView list, String holder) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (list.getChildViewHolder(row).getClass().getSimpleName().equals(holder)) {
                row.performClick();
                for (int j = 0; j < 20; j++) {
                    LauncherStartTest.pause();
                }
                return;
            }
        }
        throw new AssertionError("no " + holder + " row");
    }

    private static byte[] png(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
