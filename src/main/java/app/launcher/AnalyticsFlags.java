/*
 * Declares one feature flag, defaulting to true, built by FlagFactory against the flag URI for the
 * measurement package.
 */
package app.launcher;

import android.net.Uri;

public final class AnalyticsFlags implements FeatureFlags {
   public static final Flag fix_engagement_on_reset_analytics;

   static {
      Uri uri = FlagUris.forPackage("com.google.android.gms.measurement");
      fix_engagement_on_reset_analytics = (new FlagFactory(uri, "", "", true, true)).createFlag("measurement.fix_engagement_on_reset_analytics_data", true);
   }

}
