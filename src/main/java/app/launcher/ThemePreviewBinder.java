/*
 * Runs one of two view bindings on a ThemeState and a View, chosen by a kind fixed at
 * construction. Kind 0 hands the stored adapter object to the settings screen's settingsProvider.
 * Any other kind attaches an icon adapter to a preview list and sets a preview background resolved
 * through the wallpaper theme's configured context. That kind also starts loading when the adapter
 * is empty. The activity and adapter fields are untyped and cast differently per kind, so the
 * caller must pair them to match kind.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.ui.RoundedImageView;
import kotlin.Unit;

public final class ThemePreviewBinder implements Function2 {

    // Selects which of the two bindings invoke() performs
    public final int kind;
    /**
     * Cast to AdvancedSettingsScreen for kind 0 and to IconAdapter otherwise.
     */
    public final Object activity;
    /**
     * Cast to AppComponent for kind 0 and to WallpaperThemeManager otherwise.
     */
    public final Object adapter;

    public ThemePreviewBinder(Object activity, int kind, Object adapter) {
        this.kind = kind;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                ThemeState sheet = (ThemeState) o;
                View view = (View) o2;
                AdvancedSettingsScreen activity = (AdvancedSettingsScreen)this.activity;
                final ImageLoader settingsProvider = activity.settingsProvider;
                settingsProvider.invoke((AppComponent) this.adapter, null, null);
                return Unit.INSTANCE;
            }
            default: {
                ThemeState sheet = (ThemeState) o;
                View view = (View) o2;
                final CoroutineScopeWrapper scope = sheet.owner;
                final ListScrollConfig views = new ListScrollConfig(view);
                final RecyclerView recyclerView = (RecyclerView) views.recyclerView;
                final IconAdapter adapter = (IconAdapter)this.activity;
                recyclerView.setAdapter(adapter);
                final WallpaperThemeManager repository = (WallpaperThemeManager) (ThemeSource) this.adapter;
                // The context reflects the manager's isDarkText flag, and the background drawable
                // is loaded through it.
                final ContextHolder context = repository.createConfiguredContext(repository.isDarkText);
                final Drawable drawable = DrawableLoader2.load(context, R.drawable.hsi_preview_background);
                final View imageView = views.imageView;
                ((RoundedImageView) imageView).setImageDrawable(drawable);
                if (AnimationFactory.enabled) {
                    final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Without a layout manager the jump to the first item is skipped.
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(0);
                    }
                }
                recyclerView.cyLAlCgD4r(new ScrollListener(1, views));
                final int size = adapter.items.size();
                // The load starts only for an empty adapter, so binding a list that already has
                // items does not launch a second load.
                if (size == 0) {
                    CoroutineLauncher.launch(scope, null, 0, new ListScroller(adapter, context, sheet, views, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
