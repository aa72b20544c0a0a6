/*
 * Tracks an audio focus state and a volume factor derived from it, and pushes volume changes to
 * the listener's player. setFocusState stores a new state, picks 0.2 for state 4 and 1 otherwise,
 * and calls the player only when that factor changes. onAudioFocusChange ignores its arguments,
 * gives up focus through the AudioManager on SDK levels below 26, resets the state to none and
 * returns 1.
 */
package app.launcher;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusManager {
    public EventCallback listener;
    public final AudioFocusListener focusChangeHandler;
    public final ValueProvider audioManagerRef;
    public int focusState;
    public float volume;

    public AudioFocusManager(Context context, Handler handler, EventCallback listener) {
        this.volume = 1f;
        this.audioManagerRef = CalendarUtils.wrap(new ContextValueLoader(context, 0));
        this.listener = listener;
        this.focusChangeHandler = new AudioFocusListener(this, handler);
        this.focusState = AudioManager.AUDIOFOCUS_NONE;
    }

    public final void setFocusState(int state) {
        if (focusState == state) return;
        focusState = state;
        // For example, moving from state 4 to 2 restores 1.0 and updates the player, while moving
        // from 2 to 3 leaves the volume at 1 and returns at the next check.
        float v = state == 4 ? 0.2f : 1f;
        if (volume == v) return;
        volume = v;
        EventCallback l = this.listener;
        if (l != null) {
            // The player gets its user volume times its own state volume; the volume field set
            // above is not passed in.
            float scale = l.player.state.volume;
            l.player.applyVolume(1, l.player.userVolume * scale, 2);
        }
    }

    public final int onAudioFocusChange(int focusChange, boolean transientWorkAllowed) {
        // abandonFocus reads focusState, so it must run before the reset; resetting first would
        // leave state 0 and skip the abandon call.
        abandonFocus();
        setFocusState(AudioManager.AUDIOFOCUS_NONE);
        return 1;
    }

    public final void abandonFocus() {
        int state = this.focusState;
        // states 0 and 1 hold no focus that needs to be given up
        if (state != 1 && state != 0) {
            // On SDK 26 and above, no focus is abandoned here.
            if (DeviceInfo.SDK_INT < 26) {
                AudioManager am = (AudioManager) audioManagerRef.get();
                am.abandonAudioFocus(focusChangeHandler);
            }
        }
    }
}
