package app.launcher;

/** A result carried in a box (a channel element or a call's answer); value may be a Result.Failure. */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
