package app.launcher;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3 with Object arguments and result. */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
