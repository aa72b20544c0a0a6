/*
 * Abstract request-state base whose constructor always passes zero upward; default flags are zero.
 */
package app.launcher;

public abstract class BaseRequestFlags extends BaseRequestState implements Flagged {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseRequestFlags() {
        super(0);
    }
}
