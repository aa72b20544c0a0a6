package app.launcher;

/** A call that its timeout runs when it fires. */
public interface HttpCall {
    void execute();
}
