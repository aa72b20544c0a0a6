package app.launcher;

import java.util.Collection;

/** A map's values as a collection (CompatUtils makes its spliterator). */
public interface ValueCollection extends Collection {
}
