/*
 * A widget-picker entry built from an AppWidgetProviderInfo. Its key comes from the provider's
 * package and profile. Its label is the provider label, badged when a profile is present and then
 * sanitized. Its description is loaded only when enabled. Icons load on the default coroutine
 * dispatcher, and entries order by minimum area.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class WidgetItem extends IconTarget implements Comparable {
    public static final WidgetCompanion Companion = new WidgetCompanion();
    public final AppWidgetProviderInfo providerInfo;
    public final CharSequence description;

    public WidgetItem(int i, AppWidgetProviderInfo appWidgetProviderInfo, LauncherItemRepository itemStore) {
        super(new IconKey(appWidgetProviderInfo.provider.getPackageName(), appWidgetProviderInfo.getProfile()),
                new FeedKey(i, 7), sanitizedLabel(appWidgetProviderInfo, itemStore), Constants2.EMPTY,
                BindingRef.defaultValue, null, itemStore);
        this.providerInfo = appWidgetProviderInfo;
        appWidgetProviderInfo.getProfile();
        // getContext is usable here because super has already run; with descriptions disabled, the
        // field stays null.
        this.description = Constants.DESCRIPTION_ENABLED
                ? appWidgetProviderInfo.loadDescription(getContext()) : null;
    }

    // The label, badged for a work profile; worked out before super, as Java requires.
    private static String sanitizedLabel(AppWidgetProviderInfo appWidgetProviderInfo, LauncherItemRepository itemStore) {
        String label = appWidgetProviderInfo.loadLabel(itemStore.context.getPackageManager());
        UserHandle profile = appWidgetProviderInfo.getProfile();
        UserProfiles userProfiles = itemStore.userProfiles;
        // A null label becomes empty and skips badging; a null profile leaves the label unbadged.
        if (label == null) {
            label = "";
        } else if (profile != null) {
            label = userProfiles.packageManager.getUserBadgedLabel(label, profile).toString();
        }
        return CursorUtils.sanitize(label);
    }

    @Override
    public final Object loadIcon(Context context, boolean z, Continuation continuation) {
        DispatcherBase defaultDispatcher = DefaultDispatcher.INSTANCE;
        // The block runs on Dispatchers.Default, and the caller is suspended through the
        // continuation until LoadIconBlock finishes.
        return BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(),
                new LoadIconBlock(this, context, null), continuation);
    }

    @Override
    public final int compareTo(Object obj) {
        WidgetItem widgetItem = (WidgetItem) obj;
        AppWidgetProviderInfo appWidgetProviderInfo = this.providerInfo;
        // Ordering is by minimum area. For example, 100×200 = 20000 against 150×150 = 22500 gives
        // -2500, so the smaller widget sorts first. An argument that isn't a WidgetItem fails the
        // cast with ClassCastException.
        int i = appWidgetProviderInfo.minWidth * appWidgetProviderInfo.minHeight;
        AppWidgetProviderInfo appWidgetProviderInfo2 = widgetItem.providerInfo;
        return i - (appWidgetProviderInfo2.minWidth * appWidgetProviderInfo2.minHeight);
    }

    @Override
    public final void startItem(IconPack sharedResources, View view, LaunchSource itemInfo, Bundle bundle) {
    }
}
