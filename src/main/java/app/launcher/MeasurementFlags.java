/*
 * Exposes one static boolean flag, off by default, created through a package-scoped FlagFactory.
 */
package app.launcher;

public final class MeasurementFlags implements FeatureFlags {
  public static final Flag updateWithAnalyticsFix =
      new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement"), "", "", true, true)
          .createFlag("measurement.collection.service.update_with_analytics_fix", false);

}
