/*
 * Mutable holder for a sample's position, size, flags and time, with one MediaCodec.CryptoInfo
 * created per instance.
 */
package app.launcher;

import android.media.MediaCodec;

public final class SampleBuffer {
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int offset;
    public int size;
    public long timeUs;
}
