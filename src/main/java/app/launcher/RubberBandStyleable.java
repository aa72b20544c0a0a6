package app.launcher;

/** RubberBandLayout's styleable: index 0 is its orientation (0 horizontal, 1 vertical). */
public final class RubberBandStyleable {
    public static final int[] context = {android.R.attr.orientation};

    private RubberBandStyleable() {
    }
}
