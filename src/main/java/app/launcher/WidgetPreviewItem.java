/*
 * Binds a list row for one widget: its title, a description shown only when non-empty, and a
 * preview sized from the provider's minimum dimensions. When AudioFlags.atLeastAndroid12 is set
 * and the provider has a preview layout, a live hosted view is added; otherwise the holder loads a
 * static image. Clicking invokes the optional listener with this item.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;

public final class WidgetPreviewItem extends ListItem {
    public static final WidgetPreviewCompanion Companion;
    public final WidgetItem widgetInfo;
    public final ResultDispatchLambda listener;
    public final BindingRef sizeSpec;
    public final DimensionsManager displayScale;

    public WidgetPreviewItem(final WidgetItem widgetInfo, final ResultDispatchLambda listener, final BindingRef sizeSpec, final DimensionsManager displayScale) {
        super(53, widgetInfo.hashCode());
        this.widgetInfo = widgetInfo;
        this.listener = listener;
        this.sizeSpec = sizeSpec;
        this.displayScale = displayScale;
    }

    @Override
    public final BindingRef getSizeSpec() {
        return this.sizeSpec;
    }

    @Override
    public final void bind(final DismissibleViewHolder viewHolder) {
        // Only a WidgetPreviewViewHolder is accepted; any other holder throws
        // IllegalArgumentException.
        if (!(viewHolder instanceof WidgetPreviewViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        final WidgetPreviewViewHolder previewHolder = (WidgetPreviewViewHolder) viewHolder;
        final WidgetItem widgetInfo = this.widgetInfo;
        previewHolder.titleView.setText(widgetInfo.title);
        final CharSequence description = widgetInfo.description;
        final boolean b = description == null || description.length() == 0;
        // 0 and 8 are View.VISIBLE and View.GONE, so an empty description collapses its view.
        previewHolder.descriptionView.setVisibility(b ^ true ? 0 : 8);
        if (b ^ true) {
            previewHolder.descriptionView.setText(description);
        }
        final AppWidgetProviderInfo providerInfo = widgetInfo.providerInfo;
        float minHeight = providerInfo.minHeight;
        final HomeLayoutManager homeLayoutManager = (HomeLayoutManager) this.displayScale;
        final float n = minHeight * homeLayoutManager.density;
        final ViewGroup previewContainer = previewHolder.previewContainer;
        // Clearing first keeps a rebound holder from stacking previews, since a new host view is
        // added on each bind.
        previewContainer.removeAllViews();
        boolean b2 = false;
        final int i = 0;
        // live preview rendered from the provider's preview layout
        if (AudioFlags.atLeastAndroid12 && providerInfo.previewLayout != -1 && providerInfo.previewLayout != 0) {
            // Reached only when the preview layout is neither 0 nor -1; otherwise the static path
            // runs.
            b2 = true;
            final PreviewHostView hostView = new PreviewHostView(previewHolder.context);
            // The clone carries previewLayout as its initial layout, so the provider info itself
            // is left unchanged.
            final AppWidgetProviderInfo clone = providerInfo.clone();
            clone.initialLayout = providerInfo.previewLayout;
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, keeping the preview out of accessibility.
            hostView.setImportantForAccessibility(2);
            hostView.setAppWidget(-1, clone);
            hostView.updateAppWidget(null);
            hostView.setVisibility(i);
            hostView.setFocusable(false);
            hostView.setPadding(i, i, i, i);
            try {
                previewContainer.addView(hostView);
            } catch (Exception ex) {
                // A failed addView is only logged, and binding still goes on to set the frame
                // height.
                ErrorLogger.log(ex);
            }
        }
        final Context context = viewHolder.context;
        int d;
        if (b2) {
            d = MathUtils.clamp((int) n, DimenUtils.dimenPx(context, R.dimen.widget_live_preview_min_height), DimenUtils.dimenPx(context, R.dimen.widget_live_preview_max_height));
        }
        else {
            // Scaled minimum width, floored at 1 so the n / max division below never divides by
            // zero.
            final float max = Math.max(providerInfo.minWidth * homeLayoutManager.density, 1.0f);
            float ratio;
            if (AudioFlags.atLeastAndroid12) {
                final int targetCellWidth = providerInfo.targetCellWidth;
                final int targetCellHeight = providerInfo.targetCellHeight;
                if (targetCellWidth != 0 && targetCellHeight != 0) {
                    ratio = (float) targetCellHeight / targetCellWidth;
                } else {
                    ratio = 0.0f;
                }
            } else {
                ratio = 0.0f;
            }
            // Height is n * 0.66 * max(1, ratio), using n / max when no cell ratio exists. With n
            // 200 and max 400, n / max is 0.5, the factor stays 1 and the height is 132; a cell
            // ratio of 2 gives 264. Either result is then clamped to the static min and max.
            d = MathUtils.clamp((int) (n * 0.66f * Math.max(1.0f, ratio == 0.0f ? n / max : ratio)), DimenUtils.dimenPx(context, R.dimen.widget_static_preview_min_height), DimenUtils.dimenPx(context, R.dimen.widget_static_preview_max_height));
        }
        ColorResolver.setHeight(previewHolder.previewFrame, d);
        if (b2) {
            // Clears any static image left from an earlier bind, since the live view takes its
            // place.
            previewHolder.previewImage.setImageDrawable(null);
        }
        else {
            previewHolder.loadPreviewImage(widgetInfo);
        }
    }

    @Override
    public final void onClick(final IconPack actionHandler, final DismissibleViewHolder event, final View view) {
        final ResultDispatchLambda listener = this.listener;
        if (listener != null) {
            listener.invoke(this);
        }
    }

    static {
        Companion = new WidgetPreviewCompanion();
    }
}
