package app.launcher;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 with Object arguments and result. */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
