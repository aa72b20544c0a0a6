/*
 * Base for read-only lists with indexed access; passes false upward.
 */
package app.launcher;

import java.util.RandomAccess;

public abstract class ReadOnlyRandomList extends BaseReadOnlyList implements RandomAccess, EmptyMarker5 {
    protected ReadOnlyRandomList() {
        super(false);
    }
}
