/*
 * A PrivilegedAction that calls setAccessible(true) on the field it holds when run and then
 * returns null. It can be passed to AccessController.doPrivileged.
 */
package app.launcher;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

public final class SetAccessibleAction implements PrivilegedAction {
    public final Field field;

    public SetAccessibleAction(final Field field) {
        super();
        this.field = field;
    }

    @Override
    public final Object run() {
        field.setAccessible(true);
        return null;
    }
}
