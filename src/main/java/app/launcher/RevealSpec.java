package app.launcher;

/** The reveal animation of a sheet's icon: where its scale starts and how long it runs (ms). */
public final class RevealSpec {
    public float startScale = 1.0f;
    public float duration;

    public final void setStartScale(float startScale) {
        this.startScale = startScale;
    }

    public final void setDuration(float duration) {
        this.duration = duration;
    }
}
