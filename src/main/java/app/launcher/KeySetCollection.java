/*
 * A Collection type that also hands out a Set of keys.
 */
package app.launcher;

import java.util.Collection;
import java.util.Set;

public interface KeySetCollection<K extends Object> extends Collection<K> {
   Set<K> keys();
}
