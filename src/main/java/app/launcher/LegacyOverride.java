/*
 * Grants reflective access to the given member by calling setAccessible(true) on it directly.
 */
package app.launcher;

import java.lang.reflect.AccessibleObject;

/** Before Java 9: a plain setAccessible(true). */
public final class LegacyOverride extends AccessibleOverride {
    @Override
    public void setAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
