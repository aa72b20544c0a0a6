package app.launcher;

public final class MeasurementFlags implements FlagProvider {
  public static final Flag updateWithAnalyticsFix =
      new FlagFactory(UriHelper.fromPackage("com.google.android.gms.measurement"), "", "", true, true)
          .defineBooleanFlag("measurement.collection.service.update_with_analytics_fix", false);

}
