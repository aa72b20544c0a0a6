/*
 * Immutable triple of a progress value with a width and height, compared and hashed by the exact
 * values of its floats.
 */
package app.launcher;

public final class SizeAtProgress {

    public final float t;

    public final float width;

    public final float height;

    public SizeAtProgress(float progress, float width, float height) {
        t = progress;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SizeAtProgress)) return false;
        float ownT = t;
        float otherT = ((SizeAtProgress) other).t;
        // Float.compare is used instead of ==, so two NaN values count as equal and 0.0f differs
        // from -0.0f, which keeps equals consistent with hashCode.
        int i = Float.compare(ownT, otherT);
        if (i != 0) return false;
        float ownWidth = width;
        float otherWidth = ((SizeAtProgress) other).width;
        i = Float.compare(ownWidth, otherWidth);
        if (i != 0) return false;
        float ownHeight = height;
        float otherHeight = ((SizeAtProgress) other).height;
        i = Float.compare(ownHeight, otherHeight);
        return (i == 0);
    }

    @Override
    public final int hashCode() {
        float tValue = t;
        // The result is (bits(t)*31 + bits(width))*31 + bits(height), and int overflow wraps. For
        // t=0, width=0, height=1f the first two terms are 0, so the result is 1065353216, the bits
        // of 1.0f.
        int i = Float.floatToIntBits(tValue);
        int val1 = i * 31;
        float widthValue = width;
        i = Float.floatToIntBits(widthValue);
        int val2 = ((val1 + i) * 31);
        float heightValue = height;
        i = Float.floatToIntBits(heightValue) + val2;
        return i;
    }

    @Override
    public final String toString() {
        float val1 = t;
        float val2 = width;
        StringBuilder sb = new StringBuilder();
        sb.append("SizeAtProgress(t=");
        sb.append(val1);
        sb.append(", width=");
        sb.append(val2);
        sb.append(", height=");
        sb.append(height);
        sb.append(")");
        return sb.toString();
    }
}
