package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' dispatchers under the names the files read. */
public final class DispatcherHolder {

    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();

    // Same dispatcher as MAIN; some files spell it this way.
    public static final MainCoroutineDispatcher Main = MAIN;
}
