/*
 * Starts the launcher and gives Notes a custom icon by inserting a CustomIconEntity row and
 * pointing the app's stored row at it, then checks that the id was stored. It runs resetCustomIcon
 * inside runBlocking and expects the row's customIconId to be null afterwards. Every database call
 * goes through onWorker, which runs it on a new thread while the main looper is idled, so
 * main-thread work the call waits on can still run.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.launcher.AppDao2;
import app.launcher.AppEntry;
import app.launcher.AppList;
import app.launcher.ChangeTracker;
import app.launcher.CustomIconEntity;
import app.launcher.CustomIconResetter;
import app.launcher.IconTarget;
import app.launcher.ItemRepository;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Resetting an app's custom icon (the item options' reset, CustomIconResetter.resetCustomIcon) takes the custom
 * icon off the app's stored row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomIconResetTest {

    @Test
    public void resetTakesTheCustomIconOffTheApp() throws Exception {
        LauncherStartTest.start();
        IconTarget notes = LauncherStartTest.installedApp(KoinJavaComponent.get(AppList.class), "Notes");
        AppDao2 apps = KoinJavaComponent.get(AppDao2.class);
        CustomIconResetter resetter = KoinJavaComponent.get(CustomIconResetter.class);
        // The app row is read back by this id after each step.
        int id = notes.componentKey.id;
        long iconId = giveCustomIcon(notes);
        assertEquals(Long.valueOf(iconId), onWorker(() -> apps.invoke(id).customIconId));

        // resetCustomIcon is a suspend function, so from Java the continuation is passed as the
        // last argument; runBlocking holds the worker thread until the reset completes.
        onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> resetter.resetCustomIcon(notes, null, false, completion)));
        assertNull(onWorker(() -> apps.invoke(id).customIconId));
    }

    /** Gives app a custom icon: a CustomIcon row that its App row points at. Returns the icon's id. */
    static long giveCustomIcon(IconTarget app) throws Exception {
        ItemRepository items = KoinJavaComponent.get(ItemRepository.class);
        AppDao2 apps = KoinJavaComponent.get(AppDao2.class);
        CustomIconResetter resetter = KoinJavaComponent.get(CustomIconResetter.class);
        return onWorker(() -> {
            // The long returned by the insert is taken as the icon's id, which the app row then
            // points at and the caller compares against.
            long customIcon = resetter.workDatabase.appendLine(new CustomIconEntity(0L, app.componentKey, "clock",
                    "com.example.icons", "com.example.icons.Pack", "", "", 1, System.currentTimeMillis()));
            AppEntry row = apps.invoke(app.componentKey.id);
            row.customIconId = customIcon;
            // Writes the changed app row back through the repository, so the next read sees the
            // new customIconId.
            new ChangeTracker(items).update(row);
            return customIcon;
        });
    }

    /** Runs work off the main thread (Room refuses it there), idling the main looper meanwhile. */
    static <T> T onWorker(Callable<T> work) throws Exception {
        // FutureTask keeps the result or the exception of the work, and get rethrows a failure
        // wrapped in ExecutionException.
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        // At most 250 rounds of 20 ms, about 5 seconds, of idling the main looper; after that, get
        // waits up to 10 more seconds without idling and throws TimeoutException if the work is
        // still running.
        for (int i = 0; i < 250 && !task.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return task.get(10, TimeUnit.SECONDS);
    }
}
