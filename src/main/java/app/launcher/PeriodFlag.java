package app.launcher;

/** The ads of a period (media3's AdPlaybackState); {@link #NONE}: a period without ads. */
public final class PeriodFlag {
    public static final PeriodFlag NONE = new PeriodFlag(0);

    public final int adGroupCount;

    public PeriodFlag(int adGroupCount) {
        this.adGroupCount = adGroupCount;
    }
}
