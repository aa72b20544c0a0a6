package app.launcher;

/** A delegate bound to the host it serves. */
public abstract class BaseDelegate {
    public final DelegateHost host;

    protected BaseDelegate(DelegateHost host) {
        this.host = host;
    }
}
