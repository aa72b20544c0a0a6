/*
 * A cancellation exception that carries an integer code for whoever catches it.
 */
package app.launcher;

import java.util.concurrent.CancellationException;

public final class CodedCancellationException extends CancellationException {
    public final int code;

    public CodedCancellationException(int code) {
        super();
        this.code = code;
    }
}
