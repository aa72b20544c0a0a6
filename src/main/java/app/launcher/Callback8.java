package app.launcher;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 over Object. */
public interface Callback8 extends ActionFunction {
    /** The same call as invoke. */
    default Object handle(Object event) {
        return invoke(event);
    }

    /** The same call as invoke, for a clicked view. */
    default Object onClick(Object view) {
        return invoke(view);
    }

    /** The same call as invoke, for a loader handed a context. */
    default Object load(Object context) {
        return invoke(context);
    }
}
