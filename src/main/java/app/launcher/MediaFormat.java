package app.launcher;

/** The format of a media track (media3's Format): the audio encoder's delay and padding, in samples. */
public final class MediaFormat {
    public final int encoderDelay;
    public final int encoderPadding;

    public MediaFormat(MediaFormatBuilder builder) {
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
    }

    public final MediaFormatBuilder toBuilder() {
        MediaFormatBuilder builder = new MediaFormatBuilder();
        builder.encoderDelay = this.encoderDelay;
        builder.encoderPadding = this.encoderPadding;
        return builder;
    }
}
