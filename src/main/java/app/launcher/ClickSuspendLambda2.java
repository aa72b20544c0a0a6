package app.launcher;

import kotlin.jvm.functions.Function0;

/** The callback a Pro benefit sheet runs when the user keeps the free version. */
public interface ClickSuspendLambda2 extends Function0 {
}
