package app.launcher;

/** A float that a touch listener's steps share (Kotlin's Ref.FloatRef under the name the listener uses). */
public final class FloatHolder {
    public float value;
}
