/*
 * Holds one shared synchronized map whose keys are weakly referenced.
 */
package app.launcher;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
  public static final Map cache = Collections.synchronizedMap(new WeakHashMap<>());
}
