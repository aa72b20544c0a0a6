package app.launcher;

/** Builds a {@link MediaFormat}. */
public final class MediaFormatBuilder {
    public int encoderDelay;
    public int encoderPadding;
}
