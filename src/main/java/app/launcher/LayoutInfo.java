package app.launcher;

/** Window insets per inset type (type masks 1..256), as the views of the launcher receive them. */
public final class LayoutInfo {
    public final Metrics context;
    public final Metrics metricsSource;

    /** No insets of any type. */
    public LayoutInfo() {
        this(new LayoutMetrics[9]);
    }

    /** byType[i] holds the insets of the type with bit i (null: none). */
    public LayoutInfo(LayoutMetrics[] byType) {
        this.context = new Metrics(byType);
        this.metricsSource = this.context;
    }

    public static final class Metrics {
        public final LayoutMetrics[] byType;

        public Metrics(LayoutMetrics[] byType) {
            this.byType = byType;
        }

        /** The insets of all types in typeMask, combined by taking the largest of each side. */
        public LayoutMetrics metricsFor(int typeMask) {
            LayoutMetrics result = LayoutMetrics.NONE;
            for (int bit = 1; bit <= 256; bit <<= 1) {
                if ((typeMask & bit) != 0) {
                    LayoutMetrics metrics = this.byType[Integer.numberOfTrailingZeros(bit)];
                    if (metrics != null) {
                        result = LayoutMetrics.context(result, metrics);
                    }
                }
            }
            return result;
        }

        public LayoutMetrics getMetrics(int typeMask) {
            return metricsFor(typeMask);
        }

        public LayoutMetrics currentMetricsFor(int typeMask) {
            return metricsFor(typeMask);
        }
    }
}
