package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

/** One class for several small originals, told apart by kind; also reads a package's signatures. */
public class Counter {
    public final int kind;

    public Counter(int kind) {
        this.kind = kind;
    }

    /** The package's signing certificates (the current signers, or the rotation history's). */
    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        SigningInfo signingInfo = info.signingInfo;
        if (signingInfo == null) {
            return null;
        }
        return signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
    }

    /**
     * The id that the launcher's server requests carry: made once (a short random id) and kept in the
     * preferences.
     */
    public static String count(Context context, SharedPreferences preferences) {
        String id = preferences.getString("dralalio.launcher.key.SESSION_ID", null);
        if (id == null) {
            id = ShortUuid.generate();
            preferences.edit().putString("dralalio.launcher.key.SESSION_ID", id).apply();
        }
        return id;
    }

    /**
     * The AES key that the saved account data (the "niagarald_data" file) is encrypted with: made once
     * at random and kept in the preferences.
     */
    public static javax.crypto.SecretKey createKey(Context context, SharedPreferences preferences) {
        String encoded = preferences.getString("dralalio.launcher.key.USER_DATA_KEY", null);
        if (encoded == null) {
            byte[] bytes = new byte[32];
            new java.security.SecureRandom().nextBytes(bytes);
            encoded = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
            preferences.edit().putString("dralalio.launcher.key.USER_DATA_KEY", encoded).apply();
        }
        return new javax.crypto.spec.SecretKeySpec(android.util.Base64.decode(encoded, android.util.Base64.NO_WRAP), "AES");
    }
}
