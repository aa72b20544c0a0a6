/*
 * Callback with one method for success and one taking an int error code.
 */
package app.launcher;

public interface ResultCallback2 {
    void onDone();

    void onError(int errorCode);
}
