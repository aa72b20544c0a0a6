package app.launcher;

/** Compat holder for a view's content capture session (androidx ContentCaptureSessionCompat). */
public final class CaptureSessionCompat {
}
