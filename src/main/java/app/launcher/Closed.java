/*
 * A value marker carrying an optional cause; two instances are equal when their causes are equal,
 * a null cause matches only a null cause and hashes to 0.
 */
package app.launcher;

public final class Closed extends NullMarker {
    public final Throwable cause;

    public Closed(Throwable cause) {
        super();
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Closed && Objects2.areEqual(this.cause, ((Closed) other).cause);
    }

    @Override
    public final int hashCode() {
        Throwable cause = this.cause;
        return cause != null ? cause.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
