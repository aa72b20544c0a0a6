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

    /** The one the Play purchase sign-in (PlayPurchaseSignIn) asks for the account label. */
    public static final Counter INSTANCE = new Counter(0);

    /**
     * The account label that the Play purchase sign-in sends (optional there): the sources keep no account name
     * for the device, so none is sent. A suspend function in its compiled form (the caller's frame last): it answers
     * at once.
     */
    public final Object getAccountLabel(Context context, Object continuation) {
        return null;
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

    /**
     * Queues a timeout node by its deadline (okio's AsyncTimeout.scheduleTimeout), starting the watchdog
     * thread with the first one. The caller holds {@link WaitNode2#LOCK}.
     */
    public static void await(WaitNode2 node, long timeoutNanos, boolean hasDeadline) {
        if (WaitNode2.head == null) {
            WaitNode2.head = new WaitNode2();
            Thread watchdog = new Thread(Counter::runWatchdog, "Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long now = System.nanoTime();
        node.deadline = now + timeoutNanos;
        WaitNode2 prev = WaitNode2.head;
        while (prev.next != null && node.deadline - now >= prev.next.deadline - now) {
            prev = prev.next;
        }
        node.next = prev.next;
        prev.next = node;
        if (prev == WaitNode2.head) {
            // The new node is the first to time out: wake the watchdog to wait for it instead.
            WaitNode2.notEmpty.signal();
        }
    }

    /** The watchdog: parks each node whose deadline passes, and ends after a minute with none queued. */
    private static void runWatchdog() {
        while (true) {
            WaitNode2 timedOut;
            WaitNode2.LOCK.lock();
            try {
                timedOut = nextTimedOut();
                if (timedOut == WaitNode2.head) {
                    WaitNode2.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                timedOut = null;
            } finally {
                WaitNode2.LOCK.unlock();
            }
            if (timedOut != null) {
                timedOut.onPark();
            }
        }
    }

    /** The node timed out now (taken from the queue), null if none yet, or the head when idle too long. */
    private static WaitNode2 nextTimedOut() throws InterruptedException {
        WaitNode2 node = WaitNode2.head.next;
        if (node == null) {
            long start = System.nanoTime();
            WaitNode2.notEmpty.await(WaitNode2.KEEP_ALIVE_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
            return WaitNode2.head.next == null && System.nanoTime() - start >= WaitNode2.KEEP_ALIVE_NANOS ? WaitNode2.head : null;
        }
        long waitNanos = node.deadline - System.nanoTime();
        if (waitNanos > 0) {
            WaitNode2.notEmpty.await(waitNanos, java.util.concurrent.TimeUnit.NANOSECONDS);
            return null;
        }
        WaitNode2.head.next = node.next;
        node.next = null;
        node.state = 2;
        return node;
    }
}
