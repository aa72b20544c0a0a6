package app.launcher;

/** The smallest change of an animated value that is still visible. */
public final class AnimationThreshold {
    public final float minVisibleChange;

    public AnimationThreshold(float minVisibleChange) {
        this.minVisibleChange = minVisibleChange;
    }
}
