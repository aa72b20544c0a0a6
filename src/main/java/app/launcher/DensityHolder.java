/*
 * Implements a drag handle that resizes a group of widgets, keeping one shared height and pushing
 * it to each item's cached view and to the home fragment. The constructor requires at least one
 * item. It also seeds the current height from the index argument and fixes a scroll limit.
 * clampHeight keeps a handle position between minHeight and maxHeight measured from the anchor
 * view's centre, and also within 0 and the host's maximum handle position. applyHeightAnimation
 * turns the resulting position into a height and relays out every item whose position in items has
 * a cached view.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

public final class DensityHolder extends DragHandle {

    public final ResizeHost host;
    /**
     * Paired with cachedViews by position, so the item at position i is applied to the view at
     * position i.
     */
    public final List items;
    public final ArrayList cachedViews;
    public final int index;
    public final int baseOffset;
    public final int minHeight;
    public final int maxHeight;
    /**
     * Height measured from the anchor view's centre, rewritten on every applyHeightAnimation call.
     */
    public int currentHeight;
    public final SpringConfig heightAnimator;
    public final int scrollLimit;

    public DensityHolder(ResizeHost host, List items, ArrayList cachedViews,
                         int index, int baseOffset, int minHeight, int maxHeight) {
        super(host, host.rootView.findViewById(R.id.resize_handle_widget));
        this.host = host;
        this.items = items;
        this.cachedViews = cachedViews;
        this.index = index;
        this.baseOffset = baseOffset;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        // An empty items list is rejected before any state is set.
        if (items.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The index argument serves as the starting height, and scrollLimit is derived from it
        // next.
        this.currentHeight = index;
        SpringConfig animator = new SpringConfig(0.0f);
        animator.setDampingRatio(1.0f);
        animator.setStiffness(1800.0f);
        this.heightAnimator = animator;
        // Computed once here, so later changes to currentHeight do not move the scroll limit.
        this.scrollLimit = host.frame.baseHeight
            + currentHeight;
    }

    @Override
    public final int getTopPosition() {
        return host.frame.topOffset
            + baseOffset;
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        ResizeHost h = host;
        CoroutineLauncher.launch(h.scope,
            null, 0, new PendingActionCoroutine(this, h, null), 3);
    }

    @Override
    public final int applyHeightAnimation(int result, float gestureVelocityPx) {
        int height = super.applyHeightAnimation(result, gestureVelocityPx);
        ResizeHost h = host;
        View view = h.frame.anchorView;
        // Heights are measured from the centre of the anchor view.
        int communityTop = (int) (view.getY() + view.getHeight() / 2.0f);
        // For example, a position of 900 with the anchor centre at 400 gives a height of 500.
        int currentHeight = height - communityTop;
        this.currentHeight = currentHeight;
        HomeFragment homeFragment = h.homeFragment;
        homeFragment.widgetAreaHeight = currentHeight;

        int i = 0;
        for (Object itemt : items) {
            int i2 = i + 1;
            if (i < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            WeatherWidget item = (WeatherWidget) itemt;
            ArrayList list = cachedViews;
            ResizableWidgetView layout = null;
            // Items beyond the end of cachedViews get no view and are skipped without error.
            if (i >= 0 && i < list.size()) {
                layout = (ResizableWidgetView) list.get(i);
            }
            ResizableWidgetView layout2 = layout;
            if (layout2 != null) {
                WidgetHostManager widgetHostManager =
                    (WidgetHostManager) host.widgetHostManager;
                MeasureResult widgetNaturalHeight =
                    widgetHostManager.measure(item);
                int childHeight = this.currentHeight;
                int index = widgetNaturalHeight.naturalHeight;
                // The view height combines the shared height with the item's measured natural
                // height through LazyFactory.atLeast.
                layout2.setCachedViewHeightPixels(
                    LazyFactory.atLeast(childHeight, index));
                ViewParent parent = layout2.getParent();
                ViewGroup vg = (ViewGroup) (parent instanceof ViewGroup
                    ? parent : null);
                // Relayout happens only when the view is attached to a ViewGroup parent.
                if (vg != null) {
                    layout2.updateLayout(vg);
                }
            }
            i = i2;
        }
        // The fragment is refreshed once, after all views are updated.
        homeFragment.refreshLayout();
        return height;
    }

    @Override
    public final int clampHeight(int height) {
        ResizeHost h = host;
        View view = h.frame.anchorView;
        float anchor = view.getY() + view.getHeight() / 2.0f;
        // Reading clamp as bounding its first argument by the other two: with the anchor centre at
        // 400, minHeight 100, maxHeight 600 and height 1200, the offset 800 becomes 600, giving
        // 1000, which is then held within 0 and maxHandlePosition.
        return LazyFactory.clamp(
            (int) (anchor + LazyFactory.clamp(
                (int) (height - anchor), minHeight, maxHeight)),
            0, h.maxHandlePosition);
    }

    @Override
    public final int getScrollLimit() {
        return scrollLimit;
    }
}
