package app.launcher;

import android.media.AudioManager;
import android.os.Handler;

// Audio focus change listener
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final Handler handler;
    public final AudioFocusManager owner;

    public AudioFocusListener(AudioFocusManager audioFocusManager, Handler handler) {
        this.owner = audioFocusManager;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // focusChange: AUDIOFOCUS_GAIN, AUDIOFOCUS_LOSS, etc.
        // The change is handled on the handler's thread.
        AudioFocusChangeTask task =
                new AudioFocusChangeTask(this, focusChange, 0);
        this.handler.post(task);
    }
}
