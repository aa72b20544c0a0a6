/*
 * Abstract base tying BinderContract to BaseRequestState, always constructed with 0.
 */
package app.launcher;

public abstract class AbstractBinderBase extends BaseRequestState implements BinderContract {
    public static final int NO_FLAGS = 0;

    protected AbstractBinderBase() {
        super(0);
    }
}
