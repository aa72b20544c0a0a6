/*
 * Base for item lists tied to a class; the one-argument constructor starts the list from
 * EmptyShortcutList.INSTANCE.
 */
package app.launcher;

import java.util.List;

public abstract class ClassListHolder extends ItemListAdapter {
    public ClassListHolder(Class clazz) {
        super(clazz, EmptyShortcutList.INSTANCE);
    }

    public ClassListHolder(Class clazz, List items) {
        super(clazz, items);
    }
}
