package app.launcher;

import kotlin.jvm.functions.Function0;

/** A value made by {@code initializer} on first read and kept: Kotlin's synchronized lazy (the other files' ItemHolder). */
public final class IconFlow extends ItemHolder<Object> {
    public IconFlow(Function0<?> initializer) {
        super(initializer);
    }
}
