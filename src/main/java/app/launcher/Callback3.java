/*
 * Callback contract receiving WorkSpec events and text messages, and reporting readiness.
 */
package app.launcher;

public interface Callback3 {
    void onEvent(WorkSpec... workSpecs);

    void onMessage(String message);

    boolean isReady();
}
