package app.launcher;

import android.content.Context;

import java.util.List;

import org.koin.core.error.KoinApplicationAlreadyStartedException;

/** An androidx.startup initializer whose create is initialize and whose dependencies are getModules. */
public interface Initializer extends ModuleLoader, androidx.startup.Initializer<Object> {

    @Override
    default Object create(Context context) {
        try {
            return initialize(context);
        } catch (KoinApplicationAlreadyStartedException e) {
            throw Initializer.<RuntimeException>rethrow(e);
        }
    }

    @Override
    default List dependencies() {
        return getModules();
    }

    // Lets the checked exception through unchanged, as Kotlin does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
