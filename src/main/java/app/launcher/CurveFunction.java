package app.launcher;

/** A curve: its value (a Number) at x in [0, 1]. */
public interface CurveFunction {
    Object evaluate(double x);
}
