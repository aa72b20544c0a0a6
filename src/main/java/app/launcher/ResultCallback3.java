/*
 * Callback interface that receives a PendingTask when a result is delivered.
 */
package app.launcher;

public interface ResultCallback3 {
    void onResult(PendingTask task);
}
