/*
 * Abstract listener base whose inherited request state and default flags both start at zero.
 */
package app.launcher;

public abstract class BaseRequest extends BaseRequestState implements Listener {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseRequest() {
        super(0);
    }
}
