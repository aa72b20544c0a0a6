/*
 * Immutable value describing an operating system by platform code, version, build version and
 * jailbroken flag, with equals, hashCode and toString built from all four fields.
 */
package app.launcher;

public final class OperatingSystemInfo extends PlatformInfoBase {
  public final int platform;
  public final String version;
  public final String buildVersion;
  public final boolean jailbroken;

  public OperatingSystemInfo(int platform, String version, String buildVersion, boolean jailbroken) {
    this.platform = platform;
    this.version = version;
    this.buildVersion = buildVersion;
    this.jailbroken = jailbroken;
  }

  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof OperatingSystemInfo) {
      OperatingSystemInfo that = (OperatingSystemInfo) other;
      // version and buildVersion are dereferenced here and in hashCode, so both must be non-null.
      if (this.platform == that.platform && this.version.equals(that.version) && this.buildVersion.equals(that.buildVersion) && this.jailbroken == that.jailbroken) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    // Folds each field in turn by multiplying by 1000003 and XORing; the boolean contributes 1231
    // or 1237, the values Boolean.hashCode uses, and int overflow simply wraps.
    return (((((1000003 * (this.platform ^ 1000003)) ^ this.version.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ (this.jailbroken ? 1231 : 1237);
  }

  /**
   * The text starts with "OperatingSystem{", not the class name.
   */
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("OperatingSystem{");
    sb.append("platform=");
    sb.append(this.platform);
    sb.append(", ");
    sb.append("version=");
    sb.append(this.version);
    sb.append(", ");
    sb.append("buildVersion=");
    sb.append(this.buildVersion);
    sb.append(", ");
    sb.append("jailbroken=");
    sb.append(this.jailbroken);
    sb.append("}");
    return sb.toString();
  }
}
