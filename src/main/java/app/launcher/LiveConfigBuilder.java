/*
 * Mutable builder holding live playback offsets and speed limits, passed whole to RenderSpec by
 * build.
 */
package app.launcher;

public final class LiveConfigBuilder {
    public long targetLiveOffsetUs;
    public long minLiveOffsetUs;
    public long maxLiveOffsetUs;
    public float minPlaybackSpeed;
    public float maxPlaybackSpeed;

    public LiveConfigBuilder() {
        // These defaults equal Long.MIN_VALUE + 1 and -Float.MAX_VALUE, unlike the int
        // constructor, which leaves every field at zero.
        this.targetLiveOffsetUs = -9223372036854775807L;
        this.minLiveOffsetUs = -9223372036854775807L;
        this.maxLiveOffsetUs = -9223372036854775807L;
        this.minPlaybackSpeed = -3.4028235E38f;
        this.maxPlaybackSpeed = -3.4028235E38f;
    }

    public RenderSpec build() {
        return new RenderSpec(this);
    }

    // Leaves every field at zero.
    public LiveConfigBuilder(int ignored) {
    }
}
