/*
 * Turns a platform focus change code into a focus state of the listener's AudioFocusManager; any
 * other code, such as AUDIOFOCUS_GAIN_TRANSIENT, leaves the state as it was.
 */
package app.launcher;

import android.media.AudioManager;

/** Runs an audio focus change on the player's handler (kind 0: from AudioFocusListener). */
public final class AudioFocusChangeTask implements Runnable {
    public final AudioFocusListener listener;
    public final int focusChange;
    public final int kind;

    public AudioFocusChangeTask(AudioFocusListener listener, int focusChange, int kind) {
        this.listener = listener;
        this.focusChange = focusChange;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The manager is looked up when the task runs on the handler, not when the task is posted.
        AudioFocusManager manager = this.listener.owner;
        // focus states: 1 no focus, 2 have focus, 3 lost for a while, 4 ducked
        switch (this.focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                manager.setFocusState(2);
                break;
            // A permanent loss gives the request back first and then records state 1 (no focus).
            case AudioManager.AUDIOFOCUS_LOSS:
                manager.abandonFocus();
                manager.setFocusState(1);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                manager.setFocusState(3);
                break;
            // Ducking keeps its own state 4, apart from the transient loss's 3.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                manager.setFocusState(4);
                break;
            default:
                break;
        }
    }
}
