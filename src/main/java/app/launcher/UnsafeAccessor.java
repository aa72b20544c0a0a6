/*
 * Wraps a sun.misc.Unsafe instance for raw field and array-element access by memory offset. Int,
 * long and object reads and writes, plus the offset queries, go straight to Unsafe. The byte,
 * boolean, float and double accessors are left to subclasses. Getters take the offset before the
 * target, the reverse of Unsafe's order, while setters keep Unsafe's target-then-offset order.
 */
package app.launcher;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * An element's offset is this base plus index times arrayIndexScale; for example, base 16 and
     * scale 4 put index 3 at 28.
     */
    public final int arrayBaseOffset(Class<?> clazz) {
        return this.unsafe.arrayBaseOffset(clazz);
    }

    public final int arrayIndexScale(Class<?> clazz) {
        return this.unsafe.arrayIndexScale(clazz);
    }

    public abstract byte getByte(long offset, Object target);

    public abstract boolean getBoolean(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract double getDouble(long offset, Object target);

    public final Object getObject(long offset, Object target) {
        return this.unsafe.getObject(target, offset);
    }

    public final long getLong(long offset, Object target) {
        return this.unsafe.getLong(target, offset);
    }

    public final int getInt(long offset, Object target) {
        return this.unsafe.getInt(target, offset);
    }

    /**
     * The result is the offset the get and put methods expect for this field on instances of its
     * class.
     */
    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void putDouble(Object target, long offset, double value);

    public final void putObject(Object target, long offset, Object value) {
        this.unsafe.putObject(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }

    public final void putInt(Object target, long offset, int value) {
        this.unsafe.putInt(target, offset, value);
    }
}
