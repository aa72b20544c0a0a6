package app.launcher;

/** A dimension of a {@link Size2} measured in pixels. */
public final class FixedSpec extends SizeSpec {
    public final int px;

    public FixedSpec(int px) {
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
        this.px = px;
    }

    // a dimension has no animation to start or stop
    @Override
    public final void start2() {
    }

    @Override
    public final void stop2() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixedSpec && ((FixedSpec) other).px == px;
    }

    @Override
    public int hashCode() {
        return px;
    }

    @Override
    public String toString() {
        return String.valueOf(px);
    }
}
