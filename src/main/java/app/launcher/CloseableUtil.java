package app.launcher;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's Closeable.use ending: closes {@code closeable}, adding a close failure to {@code cause} when there is one. */
public final class CloseableUtil {
    private CloseableUtil() {
    }

    public static void closeWith(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
