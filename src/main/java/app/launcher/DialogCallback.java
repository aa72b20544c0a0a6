/*
 * Callback contract: onAnswer gets accepted and checked flags; onCancel signals cancellation.
 */
package app.launcher;

public interface DialogCallback {
    void onAnswer(boolean accepted, boolean checked);

    void onCancel();
}
