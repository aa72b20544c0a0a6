package app.launcher;

import kotlin.jvm.functions.Function2;

/** A suspend lambda of one argument as compiled: invoke(argument, continuation). */
public interface BinaryLambda extends Function2 {
}
