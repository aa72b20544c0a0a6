package app.launcher;

import kotlin.jvm.functions.Function3;

/** The icon of a dialog sheet tile: a suspend loader (scope, context, continuation) of its drawable. */
public interface Span extends Function3<Object, Object, Object, Object> {
}
