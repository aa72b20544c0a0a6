/*
 * Declares the codec operations callers rely on, shaped after MediaCodec: track count and
 * selection, start, flush and stop, queueing plain or secure input and dequeuing and releasing
 * output by buffer index, raw buffer access, and handling of the output surface, callback,
 * parameters, format and presentation time.
 */
package app.launcher;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecController {

    int getTrackCount();

    void selectTrack(int track);

    boolean canHandle(TaskWrapper task);

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void releaseOutputBuffer(int index);

    void stop();

    void setOutputSurface(Surface surface);

    void setCallback(MediaCodec.Callback callback, Handler handler);

    void setParameters(Bundle params);

    void setPresentationTime(int codecType, long timeUs);
    
    MediaFormat getOutputFormat();

    void queueSecureInput(int index, int offset, long inputSize, int flags);

    void flush();

    void queueInputBuffer(int index, MediaCodec.CryptoInfo inputSpec, long inputSize, int flags);

    void start();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);
}
