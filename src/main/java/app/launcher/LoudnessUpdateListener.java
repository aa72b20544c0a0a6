/*
 * Loudness codec update listener that reads the owner's delegate as a LoudnessCallbackTarget and
 * returns each update bundle as it arrives.
 */
package app.launcher;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {

    public final ContinuationOwner owner;

    public LoudnessUpdateListener(ContinuationOwner continuationOwner) {
        this.owner = continuationOwner;
    }

    @Override
    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        ((LoudnessCallbackTarget) owner.delegate).getClass();
        // The incoming bundle is returned unchanged, so the codec's loudness parameters are passed
        // through as given.
        return bundle;
    }

}
