/*
 * Drag handle whose size range is worked out once, in the constructor, from the host's layout
 * settings. When the clock and widget are swapped, the lower bound comes from the largest feed
 * item size; otherwise it comes from the favorites top padding. Each move passes the handle's
 * result to the host's density holder, which may animate its height. The same value is then stored
 * back as the favorites top padding.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;

import java.util.Iterator;

public final class ResizeHandleLayout extends DragHandle {
    public final ResizeHost host;
    public final int minSize;
    public final int maxSize;

    public ResizeHandleLayout(ResizeHost host) {
        super(
                host,
                host.container.findViewById(R.id.resize_handle_padding)
        );
        this.host = host;

        int minPadding;
        HomeLayoutManager d = (HomeLayoutManager) host.dimensions;
        if (d.swapClockWithWidget) {
            minPadding = 0;
            // largest size among the feed items
            Iterator items = ((Iterable) ((AppList) host.feedManager).itemListFeed.items).iterator();

            // Stays null when the feed is empty, so minPadding keeps 0 and the bound becomes
            // computeTopPadding(topPadding).
            Integer numMax = null;
            if (items.hasNext()) {
                numMax = ((WidgetHostManager) host.widgetHostManager).getSizeHolder((WeatherWidget) items.next()).value;
                while (items.hasNext()) {
                    Integer num = ((WidgetHostManager) host.widgetHostManager).getSizeHolder((WeatherWidget) items.next()).value;
                    // Keeps the larger value, so ties keep the earlier item.
                    if (((Comparable) numMax).compareTo(num) < 0) {
                        numMax = num;
                    }
                }
            }

            if (numMax != null) {
                minPadding = numMax;
            }

            // The tallest item is subtracted from topPadding; for example, topPadding 300 and
            // largest size 120 give computeTopPadding(180).
            minPadding = d.computeTopPadding(d.topPadding - minPadding);
        } else {
            minPadding = d.getFavoritesTopPadding();
        }
        minSize = minPadding;
        maxSize = d.computeTopPadding(d.maxTopPadding);
    }

    @Override
    public final int getMinSize() {
        return this.minSize;
    }

    @Override
    public final int getMaxSize() {
        return this.maxSize;
    }

    @Override
    public final int clampSize(int size) {
        ResizeHost host = this.host;
        // Upper bound is the scroll limit less the current height (0 when there is no density
        // holder), but never below spacing; for example, 500, 120 and 40 give 380.
        int maxReservedHeight = Math.max(
                host.scrollLimit - (host.densityHolder != null ? host.densityHolder.currentHeight : 0),
                ((HomeLayoutManager) host.dimensions).spacing
        );

        int paddingValue = ((DimensionsManager) host.dimensions).computeTopPadding(size);

        // Returns the smaller of the mapped padding and that bound, so a mapped 400 becomes 380.
        return paddingValue <= maxReservedHeight ? paddingValue : maxReservedHeight;
    }

    @Override
    public final int moveBy(int position, float velocity) {
        ResizeHost host = this.host;
        int pads = super.moveBy(position, velocity);

        DensityHolder widgetHeight = host.densityHolder;
        if (widgetHeight != null) {
            // The target height follows the handle offset and is recorded before any animation
            // starts.
            widgetHeight.pendingHeight = widgetHeight.currentHeight + pads;

            View view = widgetHeight.view;

            // Animates only when the target differs from the view's vertical centre, truncated to
            // an int, which avoids restarting for a move that changes nothing.
            if (widgetHeight.pendingHeight != (int) (view.getY() + (float) view.getHeight() / 2.0f)) {
                widgetHeight.applyHeightAnimation(widgetHeight.currentHeight + pads, 0.0f);
            }
        }

        ((DimensionsManager) host.dimensions).setFavoritesTopPadding(pads);

        return pads;
    }
}
