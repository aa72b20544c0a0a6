/*
 * Builds a SingleProcessDataStore that uses the preferences serializer and writes to it directly.
 * create casts the loosely typed init tasks and corruption handler without checks, so wrong
 * element types fail only when the store uses them. write casts the store to
 * SingleProcessDataStore, so any other DataStore implementation makes it throw ClassCastException.
 */
package app.launcher;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.InitializerApi;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Reaches DataStore's single-process store, which Kotlin callers can't name (internal in datastore 1.0.0). */
public final class PreferencesStoreAccess {

    /** initTasks: suspend functions of the store's InitializerApi; corruptionHandler: a CorruptionHandler. */
    @SuppressWarnings("unchecked")
    public static DataStore<Preferences> create(
            Function0<? extends File> produceFile,
            List<?> initTasks,
            Object corruptionHandler,
            CoroutineScope scope) {
        return new SingleProcessDataStore<>(produceFile, PreferencesSerializer.INSTANCE,
                (List<? extends Function2<? super InitializerApi<Preferences>, ? super Continuation<? super Unit>, ?>>) initTasks,
                (CorruptionHandler<Preferences>) corruptionHandler, scope);
    }

    public static Object write(DataStore<Preferences> store, Preferences value, Continuation<? super Unit> continuation) {
        // Returns whatever the suspend call returns: its result, or the coroutine suspension
        // marker while the write is still pending.
        return ((SingleProcessDataStore<Preferences>) store).writeData$datastore_core(value, continuation);
    }
}
