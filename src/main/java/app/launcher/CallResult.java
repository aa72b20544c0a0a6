package app.launcher;

/** The answer of a named call, with the payload it hands back. */
public final class CallResult {
    public final String name;
    public Object ENTERPRISE_PROJECTION;

    public CallResult(String name) {
        this.name = name;
    }
}
