package dralalio.launcher.util;

/** Thrown from the {@code default} branch of a switch over a kind that has no case for {@code value}. */
public final class SwitchCaseException extends RuntimeException {
    public final Object value;

    public SwitchCaseException(Object value) {
        super("Unhandled case: " + value);
        this.value = value;
    }
}
