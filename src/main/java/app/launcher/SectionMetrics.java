package app.launcher;

import java.util.HashMap;

/** Widths of the scrollbar's text labels at the current text size, and the widest of them. */
public final class SectionMetrics {
    public final HashMap<Object, Float> labelWidths = new HashMap<>();
    public float cellWidth;
}
