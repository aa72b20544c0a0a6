/*
 * Holds a failure where a success value would otherwise go, and defines equality, hashing and text
 * in terms of the wrapped exception alone.
 */
package app.launcher;

import java.io.Serializable;

/** A failed result held where a value would be (Kotlin's Result.Failure). */
public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // Throwable does not override equals, so two failures are equal only when they wrap the
        // very same exception object.
        return other instanceof FailureResult && exception.equals(((FailureResult) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
