/*
 * Tabulates a curve function once, at size evenly spaced inputs from 0 up to but excluding 1, and
 * stores the results in samples.
 */
package app.launcher;

public final class SampledCurve {
   public static final CurveCompanion Companion = new CurveCompanion();
   public final int size;
   public final CurveFunction function;
   public final double[] samples;

   public SampledCurve(int size, CurveFunction function) {
      this.size = size;
      this.function = function;
      // Sample the function at evenly spaced points in [0, 1)
      double[] values = new double[size];
      for (int i = 0; i < size; i++) {
         // For size 4 the inputs are 0, 0.25, 0.5 and 0.75; each result must be a Number.
         values[i] = ((Number) this.function.evaluate((double) i / size)).doubleValue();
      }
      this.samples = values;
   }
}
