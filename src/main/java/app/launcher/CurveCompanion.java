package app.launcher;

/** The companion object of {@link SampledCurve}. */
public final class CurveCompanion {
}
