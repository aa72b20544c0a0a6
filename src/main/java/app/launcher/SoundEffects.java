/*
 * Builds a single-stream SoundPool with sonification audio attributes and loads two raw clips,
 * keeping their sound IDs for later playback.
 */
package app.launcher;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import dralalio.launcher.R;

public final class SoundEffects {
   public final int startSoundId;
   public final int endSoundId;
   public final SoundPool soundPool;

   public SoundEffects(Context context) {
      AudioAttributes audioAttributes = (new android.media.AudioAttributes.Builder()).setUsage(14)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
      this.soundPool = (new android.media.SoundPool.Builder()).setMaxStreams(1)
            .setAudioAttributes(audioAttributes).build();
      // Both IDs are set here, but loading finishes asynchronously, so a sound played right after
      // construction may not be heard.
      this.startSoundId = this.soundPool.load(context, R.raw.cf_start, 1);
      this.endSoundId = this.soundPool.load(context, R.raw.cf_end, 1);
   }
}
