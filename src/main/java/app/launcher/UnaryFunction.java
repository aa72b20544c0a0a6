package app.launcher;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 with Object arguments and result. */
public interface UnaryFunction extends Function1<Object, Object> {
}
