package app.launcher;

import kotlin.jvm.functions.Function3;

/** A suspend block with two arguments and its continuation, callable as a Kotlin Function3. */
public interface TaskFunction extends Function3<Object, Object, Object, Object> {

    Object create(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return create(first, second, third);
    }
}
