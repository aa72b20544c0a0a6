package app.launcher;

import androidx.concurrent.futures.ResolvableFuture;

/** The future that a FutureSetter completes. */
public final class CompleterRef {
    public final ResolvableFuture future;

    public CompleterRef(ResolvableFuture future) {
        this.future = future;
    }
}
