/*
 * Declares one method that yields a raw Iterator over the implementer's items.
 */
package app.launcher;

import java.util.Iterator;

public interface ItemIterable {
    Iterator iterator();
}
