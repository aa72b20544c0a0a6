package app.launcher;

/** What a CallbackTask answers for: the call's name and the payload a callback registration carries. */
public final class CallbackSource {
    public final String name;
    public final Object payload;

    public CallbackSource(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
