package app.launcher;

/** Options passed along with a frame to a {@link FrameSink}; nothing reads members of it. */
public final class FrameOptions {
}
