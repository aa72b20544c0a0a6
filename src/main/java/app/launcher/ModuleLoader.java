/*
 * Contract for supplying Koin modules and starting them with a Context; initialize may throw if
 * Koin is already started.
 */
package app.launcher;

import android.content.Context;

import java.util.List;

import org.koin.core.error.KoinApplicationAlreadyStartedException;

public interface ModuleLoader {
    List getModules();
    Object initialize(Context context) throws KoinApplicationAlreadyStartedException;
}
