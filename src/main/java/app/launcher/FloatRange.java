/*
 * Declares read-only queries on a float interval: bounds, membership, emptiness and a Keyframe.
 */
package app.launcher;

public interface FloatRange {
    float getMinimum();

    Keyframe getRange();

    boolean containsValue(float value);

    boolean containsExclusive(float value);

    boolean isEmpty();

    float getMaximum();
}
