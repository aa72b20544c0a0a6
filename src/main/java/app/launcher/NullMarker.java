package app.launcher;

/**
 * A value that stands for something other than itself in a channel: {@link #VALUE} carries a null
 * through it, a {@link Closed} tells that it was closed.
 */
public class NullMarker {
    public static final NullMarker VALUE = new NullMarker();

    public NullMarker() {
    }

    /** The value this stands for: null for the null marker. */
    public static Object unbox(Object value) {
        return value == VALUE ? null : value;
    }

    @Override
    public String toString() {
        return this == VALUE ? "NULL" : "NullMarker";
    }
}
