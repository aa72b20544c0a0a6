/*
 * Abstract StateContract base that builds its BaseRequestState parent with 0, the same value as
 * DEFAULT_FLAGS.
 */
package app.launcher;

public abstract class FlaggedBase extends BaseRequestState implements StateContract {
    public static final int DEFAULT_FLAGS = 0;

    protected FlaggedBase() {
        super(0);
    }
}
