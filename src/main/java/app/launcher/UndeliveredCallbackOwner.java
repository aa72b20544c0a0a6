package app.launcher;

import kotlin.jvm.functions.Function1;

/** A channel's owner of the callback for elements it could not deliver. */
public final class UndeliveredCallbackOwner {
    public final Function1 callback;

    public UndeliveredCallbackOwner(Function1 callback) {
        this.callback = callback;
    }
}
