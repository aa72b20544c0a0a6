package app.launcher;

/** Compat holder for a view's content capture session (androidx ContentCaptureSessionCompat). */
public final class CaptureSessionCompat {
    public final android.view.contentcapture.ContentCaptureSession session;

    public CaptureSessionCompat(android.view.contentcapture.ContentCaptureSession session) {
        this.session = session;
    }
}
