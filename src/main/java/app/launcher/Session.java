package app.launcher;

/** A session opened on the measurement hub: started, then committed. */
public interface Session {
    void start();

    void commit();
}
