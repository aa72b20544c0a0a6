package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

/** Hands an element a channel could not deliver to its onUndeliveredElement callback (kotlinx.coroutines). */
public final class UndeliveredElementHandler {

    private UndeliveredElementHandler() {
    }

    public static void callUndeliveredElement(Function1 callback, Object element, CoroutineContext context) {
        OnUndeliveredElementKt.callUndeliveredElement(callback, element, context);
    }
}
