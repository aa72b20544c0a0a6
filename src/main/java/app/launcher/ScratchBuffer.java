package app.launcher;

/** Reusable byte buffer of a {@link SampleHolder}; its holder uses no members of it. */
public final class ScratchBuffer {
}
