package app.launcher;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 whose body is apply. */
public interface ObjectFunction extends Function1<Object, Object> {
    Object apply(Object obj);

    @Override
    default Object invoke(Object obj) {
        return apply(obj);
    }
}
