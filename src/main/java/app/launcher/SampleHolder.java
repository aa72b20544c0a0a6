/*
 * Mutable public fields describing one sample: flags, microsecond timing, parallel per-sample
 * arrays, format, encryption and a scratch buffer; the array fields start empty rather than null,
 * so their lengths can be read before anything fills them.
 */
package app.launcher;

public final class SampleHolder {
    public boolean isEndOfStream;
    public boolean isKeyframe;
    public boolean isLast;
    public boolean[] keyframeFlags = new boolean[0];
    public boolean[] sampleFlags = new boolean[0];
    public SampleFormat format;
    public long[] offsetsBytes = new long[0];
    public long presentationTimeUs;
    public int readIndex;
    public int[] sampleIndices = new int[0];
    public int[] sampleSizes = new int[0];
    public long[] timestampsUs = new long[0];
    public int trackIndex;
    public long durationUs;
    public long timeOffsetUs;
    public SampleEncryption encryption;
    public final ScratchBuffer scratchBuffer = new ScratchBuffer();
}
