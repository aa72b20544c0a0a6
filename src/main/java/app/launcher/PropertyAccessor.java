package app.launcher;

import kotlin.jvm.internal.PropertyReference1Impl;

/** A Kotlin property reference (owner::name) whose subclass reads the property in get(receiver). */
public class PropertyAccessor extends PropertyReference1Impl {
    public PropertyAccessor(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
