/*
 * Reorders, drops or repeats channels of 16-bit PCM audio using an index map. configure validates
 * the pending map, flush makes it active, and queueInput copies each frame's mapped samples into a
 * new output buffer.
 */
package app.launcher;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ChannelMapProcessor extends AudioProcessorBase {

    public int[] channelMap;
    public int[] pendingChannelMap;

    @Override
    public AudioFormatInfo configure(AudioFormatInfo inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        if (this.pendingChannelMap == null) {
            return AudioFormatInfo.NOT_SET;
        }
        if (inputAudioFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        // A no-op needs one entry per input channel, with entry i equal to i; e.g. [0,1] on stereo
        // passes through, while [1,0] swaps the channels.
        boolean noop = inputAudioFormat.channelCount == pendingChannelMap.length;
        for (int i = 0; i < this.pendingChannelMap.length; i++) {
            int channelIndex = this.pendingChannelMap[i];
            // Each index must name an existing input channel, or queueInput would read past the
            // end of the frame.
            if (channelIndex >= inputAudioFormat.channelCount) {
                throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
            }
            noop &= channelIndex == i;
        }
        return noop ? AudioFormatInfo.NOT_SET :
            new AudioFormatInfo(
                    inputAudioFormat.context, this.pendingChannelMap.length, 2);
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int[] channelMap = this.channelMap;
        Objects.requireNonNull(channelMap);
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // E.g. 400 stereo bytes (4-byte frames) with map [0] give 100 frames of 2 bytes each.
        ByteBuffer buffer = newOutputBuffer((limit - position) / inputFormat.bytesPerFrame
                * outputFormat.bytesPerFrame);
        for (; position < limit; position += inputFormat.bytesPerFrame) {
            for (int channelIndex : channelMap) {
                buffer.putShort(inputBuffer.getShort((channelIndex * 2) + position));
            }
        }
        ((Buffer) inputBuffer).position(limit);
        ((Buffer) buffer).flip();
    }

    @Override
    public void flush() {
        // The pending map takes effect only here, so flush must follow configure before queueInput
        // is called.
        this.channelMap = this.pendingChannelMap;
    }

    @Override
    public void reset() {
        this.channelMap = null;
        this.pendingChannelMap = null;
    }

    
}
