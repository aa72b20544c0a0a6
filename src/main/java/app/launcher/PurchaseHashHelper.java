package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.core.graphics.PathParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Helpers for vector path data. */
public final class PurchaseHashHelper {
    private PurchaseHashHelper() {
    }

    /** What a purchase sheet's resubscribe button reports: the screen it is on and the subscription's product id. */
    public static final class PriceInfo {
        public final Context context;
        // null while billing knows no purchase of it
        public final String productId;

        public PriceInfo(Context context, String productId) {
            this.context = context;
            this.productId = productId;
        }
    }

    /** The product a purchase is of (a purchase of the launcher holds one product). */
    public static String productIdOf(com.android.billingclient.api.Purchase purchase) {
        return purchase.getProducts().get(0);
    }

    /** Opens Play's page where the subscription is managed, and a cancelled one renewed. */
    public static void report(PriceInfo info) {
        if (info.productId != null && !info.productId.isEmpty()) {
            LinkOpener.openUrl(info.context, "https://play.google.com/store/account/subscriptions?sku=" + info.productId
                    + "&package=" + info.context.getPackageName());
        } else {
            LinkOpener.openUrl(info.context, "https://play.google.com/store/account/subscriptions");
        }
    }

    public static PathDataNode[] deepCopy(PathDataNode[] source) {
        if (source == null) {
            return null;
        }
        PathDataNode[] copy = new PathDataNode[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathDataNode(source[i]);
        }
        return copy;
    }

    /** Whether both have the same commands with the same number of parameters, so one can be copied into the other. */
    public static boolean isSamePathData(PathDataNode[] first, PathDataNode[] second) {
        if (first == null || second == null || first.length != second.length) {
            return false;
        }
        for (int i = 0; i < first.length; i++) {
            if (first[i].type != second[i].type || first[i].params.length != second[i].params.length) {
                return false;
            }
        }
        return true;
    }

    /** The Path that SVG path data describes (androidx PathParser); throws on malformed data. */
    public static Path parse(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }

    public static Path parsePath(String pathData) {
        return parse(pathData);
    }
    /**
     * The icons of a package's app shortcuts as Sesame reads them (ShortcutQueryTask): each drawn to a PNG under
     * the cache and shared through the launcher's file provider; null when one of them can't be written.
     */
    public static String[] getIconUris(Context context, ShortcutInfo[] shortcuts, String packageName) {
        LauncherApps launcherApps = (LauncherApps) context.getSystemService("launcherapps");
        int density = context.getResources().getDisplayMetrics().densityDpi;
        File dir = new File(new File(context.getCacheDir(), "shortcut_icons"), String.valueOf(packageName));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        String[] uris = new String[shortcuts.length];
        for (int i = 0; i < shortcuts.length; i++) {
            ShortcutInfo shortcut = shortcuts[i];
            Drawable icon = launcherApps.getShortcutIconDrawable(shortcut, density);
            if (icon == null) {
                continue;
            }
            int width = Math.max(1, icon.getIntrinsicWidth());
            int height = Math.max(1, icon.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            icon.setBounds(0, 0, width, height);
            icon.draw(new Canvas(bitmap));
            File file = new File(dir, shortcut.getPackage() + "_" + Integer.toHexString(shortcut.getId().hashCode()) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return null;
            } finally {
                bitmap.recycle();
            }
            Uri uri = FileProvider.getUriForFile(context, "dralalio.launcher.fileprovider", file);
            context.grantUriPermission("ninja.sesame.app.edge", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uris[i] = uri.toString();
        }
        return uris;
    }

    /** The intents of the shortcuts as URIs: a deep shortcut is named by its package and id, as launchers store them. */
    public static String[] getIntentUris(Context context, ShortcutInfo[] shortcuts) {
        String[] uris = new String[shortcuts.length];
        for (int i = 0; i < shortcuts.length; i++) {
            ShortcutInfo shortcut = shortcuts[i];
            Intent intent = new Intent(Intent.ACTION_MAIN)
                    .addCategory("com.android.launcher3.DEEP_SHORTCUT")
                    .setPackage(shortcut.getPackage())
                    .putExtra("shortcut_id", shortcut.getId());
            if (shortcut.getActivity() != null) {
                intent.setComponent(shortcut.getActivity());
            }
            uris[i] = intent.toUri(0);
        }
        return uris;
    }
}
