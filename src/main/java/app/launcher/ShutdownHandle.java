/*
 * Handle that can be shut down and asked whether it is still alive.
 */
package app.launcher;

public interface ShutdownHandle {

    void shutdown();
    boolean isAlive();
}
