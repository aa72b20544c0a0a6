/*
 * Receives an integer result code together with an untyped data object.
 */
package app.launcher;

public interface ResultCallback {
    void onResult(int code, Object data);
}
