/*
 * Reports an unpaired surrogate, with a message built from two int indices by
 * CommonHelpers.formatIndexMessage.
 */
package app.launcher;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(CommonHelpers.formatIndexMessage(i, i2, "Unpaired surrogate at index ", ""));
    }
}
