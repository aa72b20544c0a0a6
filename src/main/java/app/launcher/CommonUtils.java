package app.launcher;

import android.content.Context;
import android.os.Process;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Small shared helpers: equality, coroutine start, flag text and the caller check. */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects2.areEqual(first, second);
    }

    public static boolean equal(String first, String second) {
        return Objects2.areEqual(first, second);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Starts the block (a suspend lambda or a two-argument function) in the scope. */
    public static Job launch(CoroutineScope scope, Object block) {
        return CoroutineLauncher.launch(scope, null, 0, block, 3);
    }

    /** The flags as hexadecimal text, for toString output. */
    public static String flagsToString(int flags) {
        return "0x" + Integer.toHexString(flags);
    }

    /** Whether the context runs as this app's own user id. */
    public static boolean isTrustedContext(Context context) {
        return context.getApplicationInfo().uid == Process.myUid();
    }
}
