package app.launcher;

/** Takes one value handed to it. */
public interface ResultAcceptor {
    void accept(Object obj);
}
