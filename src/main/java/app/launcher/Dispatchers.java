package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' Dispatchers as the Java files read them: as static fields. */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
