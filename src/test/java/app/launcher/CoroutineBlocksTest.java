package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoroutineBlocksTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The files' coroutine blocks run under kotlinx.coroutines, on the dispatcher they are handed to. */
    @Test
    public void preferencesLoaderRunsOnTheIoDispatcher() throws InterruptedException {
        context.getSharedPreferences("dralalio.launcher_preferences", 0).edit()
                .putInt("dralalio.launcher.key.BOOT_STATE", 3).commit();

        Object prefs = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                BuildersKt.withContext(Dispatchers.getIO(), new PreferencesLoader(context, null), continuation));

        assertEquals(3, ((SharedPreferences) prefs).getInt("dralalio.launcher.key.BOOT_STATE", 0));
    }

    /** A block resumed with a failure throws it instead of running on. */
    @Test
    public void blockResumedWithAFailureRethrowsIt() {
        IllegalStateException failure = new IllegalStateException("load failed");
        try {
            new PreferencesLoader(context, null).invokeSuspend(kotlin.ResultKt.createFailure(failure));
            fail("the failure was swallowed");
        } catch (IllegalStateException thrown) {
            assertSame(failure, thrown);
        }
    }

    /** A block that loads one of the app's drawables finds it in the resource package that aapt built. */
    @Test
    public void contextCoroutineLoadsADrawableFromTheAppResources() throws InterruptedException {
        Object drawable = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new ContextCoroutine(R.drawable.ic_launcher_foreground, null).invoke(context, continuation));

        assertEquals(24, ((Drawable) drawable).getIntrinsicWidth());
    }
}
