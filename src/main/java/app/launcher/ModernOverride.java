/*
 * Makes a reflective member usable even where setAccessible would refuse, by writing true straight
 * into AccessibleObject's private override flag with sun.misc.Unsafe. Both the Unsafe instance and
 * the flag's Field are looked up once per object, while their fields are initialised.
 * setAccessible tries that write first and only then calls the standard setAccessible(true).
 */
package app.launcher;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Java 9+: sets AccessibleObject.override through sun.misc.Unsafe, else falls back to setAccessible. */
public final class ModernOverride extends AccessibleOverride {
    /**
     * Set as a side effect of unsafeInstance(), so it is non-null whenever theUnsafe is non-null;
     * setWithUnsafe relies on this.
     */
    private static Class<?> unsafeClass;
    private final Object theUnsafe = unsafeInstance();
    private final Field overrideField = overrideField();

    @Override
    public void setAccessible(AccessibleObject ao) {
        // A false result means Unsafe or the field was not found, or the reflective write threw.
        if (!setWithUnsafe(ao)) {
            try {
                ao.setAccessible(true);
            } catch (SecurityException e) {
                // A SecurityException from the fallback is rethrown unchecked, with the original
                // as its cause.
                throw new IllegalStateException("Couldn't make " + ao + " accessible and sun.misc.Unsafe not found.", e);
            }
        }
    }

    public boolean setWithUnsafe(AccessibleObject ao) {
        if (this.theUnsafe != null && this.overrideField != null) {
            try {
                Method offsetMethod = unsafeClass.getMethod("objectFieldOffset", Field.class);
                // The flag's byte offset inside every AccessibleObject; putBoolean then writes
                // true at that offset in the given object.
                long offset = (Long) offsetMethod.invoke(this.theUnsafe, this.overrideField);
                Method putBoolean = unsafeClass.getMethod("putBoolean", Object.class, long.class, boolean.class);
                putBoolean.invoke(this.theUnsafe, ao, offset, true);
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    private static Object unsafeInstance() {
        try {
            unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null);
        } catch (Exception e) {
            // Any lookup failure leaves theUnsafe null, which turns setWithUnsafe into a plain
            // false.
            return null;
        }
    }

    private static Field overrideField() {
        try {
            return AccessibleObject.class.getDeclaredField("override");
        } catch (NoSuchFieldException e) {
            // Null here also makes setWithUnsafe skip the Unsafe path.
            return null;
        }
    }
}
