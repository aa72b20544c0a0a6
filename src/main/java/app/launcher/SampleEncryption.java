package app.launcher;

/** Encryption box of the track a {@link SampleHolder} belongs to. */
public interface SampleEncryption {
}
