/*
 * Base container whose items sit in a LinkedHashSet, keeping insertion order without duplicates.
 */
package app.launcher;

import java.util.LinkedHashSet;

public abstract class SetBackedBase extends AbstractContainer {

    public final LinkedHashSet items;

    public SetBackedBase() {
        this.items = new LinkedHashSet();
    }

}
