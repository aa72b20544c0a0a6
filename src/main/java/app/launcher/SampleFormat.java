package app.launcher;

/** Default sample values (description, duration, size, flags) of a track fragment's {@link SampleHolder}. */
public interface SampleFormat {
}
