/*
 * Static pass-throughs to the Android package-signing APIs: the long version code, the signer
 * queries on SigningInfo, and the certificate check on PackageManager. All of these platform
 * methods exist only on API level 28 and later.
 */
package app.launcher;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public abstract class PackageSigningUtils {

  public static long getVersionCode(PackageInfo pInfo) {
    return pInfo.getLongVersionCode();
  }

  public static boolean hasMultipleSigners(SigningInfo signingInfo) {
    return signingInfo.hasMultipleSigners();
  }

  public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
    return signingInfo.getSigningCertificateHistory();
  }

  public static Signature[] getApkContentsSigners(SigningInfo signingInfo) {
    return signingInfo.getApkContentsSigners();
  }

  public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate, int type) {
    // type tells the platform how to read certificate: PackageManager.CERT_INPUT_RAW_X509 or
    // CERT_INPUT_SHA256.
    return packageManager.hasSigningCertificate(packageName, certificate, type);
  }
}
