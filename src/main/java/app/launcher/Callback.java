/*
 * Callback contract with one method, onFinished, which takes no arguments and returns nothing.
 */
package app.launcher;

public interface Callback {
    void onFinished();
}
