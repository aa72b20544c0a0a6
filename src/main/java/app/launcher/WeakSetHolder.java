/*
 * Loading the class builds a set backed by a WeakHashMap and keeps no reference to it.
 */
package app.launcher;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSetHolder {
    static {
        Collections.newSetFromMap(new WeakHashMap());
    }
}
