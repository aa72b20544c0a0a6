package app.launcher;

/** The shadow handed down to a drawn content while drawing (Lottie's DropShadow); may be null. */
public final class DrawPass {
}
