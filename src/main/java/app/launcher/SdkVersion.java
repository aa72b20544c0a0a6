package app.launcher;

/** Build.VERSION.SDK_INT read by reflection; null when it is not available. */
public abstract class SdkVersion {
  public static final Integer sdkInt;

  static {
    Integer num = null;
    try {
      Class<?> versionClass = Class.forName("android.os.Build$VERSION");
      Object obj = versionClass.getField("SDK_INT").get(null);
			Integer found;
			if (obj instanceof Integer) {
        found = (Integer) obj;
      } else {
        found = null;
      }
			num = found;
		} catch (Throwable th) {
    }
    sdkInt = (num != null && num > 0) ? num : null;
  }

  /** Android 13 on: posting notifications needs the POST_NOTIFICATIONS permission. */
  public static final boolean requiresNotificationPermission = sdkInt != null && sdkInt >= 33;
}
