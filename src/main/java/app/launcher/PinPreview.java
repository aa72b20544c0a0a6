/*
 * Binds the pin dialog's preview: invoked with the dialog's view, it finds the icon and label
 * views and fills them from the AddItemActivity's pin request. When kind is 1 it reads the
 * request's shortcut; any other kind reads the request's widget provider info.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.AddItemActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the preview of the pin dialog (an icon and a label) from the activity's pin request: kind 1 a
 * shortcut, kind 0 a widget.
 */
public final class PinPreview implements Function1<View, Unit> {
    public final AddItemActivity activity;
    public final int kind;

    public PinPreview(AddItemActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        ImageView icon = view.findViewById(R.id.icon_image_view);
        TextView label = view.findViewById(R.id.content_text_view);
        LauncherApps.PinItemRequest request = this.activity.pinItemRequest;
        // The screen density is passed to both icon loaders so the drawable is fetched at the
        // display's resolution.
        int density = this.activity.getResources().getDisplayMetrics().densityDpi;
        if (this.kind == 1) {
            ShortcutInfo shortcut = request.getShortcutInfo();
            // The shortcut icon is loaded through the LauncherApps system service of the activity,
            // which draws it at the given density.
            LauncherApps launcherApps = this.activity.getSystemService(LauncherApps.class);
            icon.setImageDrawable(launcherApps.getShortcutIconDrawable(shortcut, density));
            label.setText(shortcut.getShortLabel());
        } else {
            // The provider info is read with the activity as context; the label is then loaded
            // through the activity's package manager.
            AppWidgetProviderInfo widget = request.getAppWidgetProviderInfo(this.activity);
            icon.setImageDrawable(widget.loadIcon(this.activity, density));
            label.setText(widget.loadLabel(this.activity.getPackageManager()));
        }
        // Returns Unit because this class serves as a Kotlin one-argument function from View.
        return Unit.INSTANCE;
    }
}
