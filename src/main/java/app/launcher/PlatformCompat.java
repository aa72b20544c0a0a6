/*
 * Static helpers that each make one Android platform call. They cover StaticLayout.Builder
 * settings, sending a PendingIntent, a battery optimization check, a StrictMode cleartext check,
 * the notification service lookup and clearing a RecyclerView scroll listener.
 */
package app.launcher;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.StrictMode;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PlatformCompat {

    public static void sendPendingIntent(PendingIntent intent, Context context, Intent fillIn, Bundle options) throws PendingIntent.CanceledException {
        // The request code is 0, and no finish callback, handler or required permission is passed;
        // only the fill-in intent and options bundle vary.
        intent.send(context, 0, fillIn, null, null, null, options);
    }

    public static boolean isBatteryOptimizationIgnored(PowerManager powerManager) {
        // The package name is a fixed literal, not taken from a Context.
        return powerManager.isIgnoringBatteryOptimizations("dralalio.launcher");
    }

    public static void clearScrollListener(RecyclerView recyclerView) {
        recyclerView.setOnScrollChangeListener(null);
    }

    public static void setIncludePadding(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void detectCleartext(StrictMode.VmPolicy.Builder builder) {
        builder.detectCleartextNetwork();
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt where) {
        builder.setEllipsize(where);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    public static Object getNotificationService(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float spacingMult) {
        // Extra spacing is fixed at 0, so only the multiplier scales the line height.
        builder.setLineSpacing(0.0F, spacingMult);
    }

    public static StaticLayout.Builder obtainStaticLayout(CharSequence source, int width, TextPaint paint, int outerWidth) {
        // The text runs from index 0 to width, so width acts as the end character index here,
        // while outerWidth is the layout width in pixels.
        return StaticLayout.Builder.obtain(source, 0, width, paint, outerWidth);
    }
}
