/*
 * Argument exception for an unpaired surrogate; its message is built from both int arguments.
 */
package app.launcher;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(CommonHelpers.buildSurrogateMessage(i, i2, "Unpaired surrogate at index ", " of "));
    }
}
