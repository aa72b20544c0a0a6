/*
 * Completes a ResolvableFuture reached through a CompleterRef, with either a value or an
 * exception, and drops its references once that completion succeeds. Finalization acts as a safety
 * net. A future still unfinished is failed with a FutureGcException that names the tag, and if
 * nothing was ever set, the fallback future is resolved with null.
 */
package app.launcher;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * FutureSetter is a type that holds a future.
 */
public final class FutureSetter {

    public Object tag;
    public CompleterRef completer;

    public ResolvableFuture fallbackFuture;

    public boolean valueSet;

    public final void setException(final Throwable error) {
        // valueSet is marked before the null check, so even without a completer finalize will not
        // resolve the fallback later.
        valueSet = true;
        final CompleterRef completer = this.completer;
        if (completer == null) {
            return;
        }
        // References are cleared only when setException actually completed the future; if it was
        // already done they are kept.
        if (completer.future.setException(error)) {
            this.tag                     = null;
            this.completer               = null;
            this.fallbackFuture          = null;
        }
    }

    @Override
    public final void finalize() {
        final CompleterRef completer = this.completer;
        if (completer != null) {
            final ResolvableFuture future = completer.future;
            if (!future.isDone()) {
                future.setException(
                        new FutureGcException("The completer object was garbage collected - " +
                                "this future would otherwise never complete. The tag was: " +
                                tag, 1)
                );
            }
        }
        // Either set or setException clears this path; only an object never completed feeds null
        // to the fallback.
        if (!valueSet) {
            final ResolvableFuture fallbackFuture = this.fallbackFuture;
            if (fallbackFuture != null) {
                fallbackFuture.set(null);
            }
        }
    }

    public final void set(final Object value) {
        valueSet = true;
        final CompleterRef completer = this.completer;
        if (completer == null) {
            return;
        }
        if (completer.future.set(value)) {
            this.tag                     = null;
            this.completer               = null;
            this.fallbackFuture          = null;
        }
    }
}
