/*
 * Drives swipe and drag gestures on RecyclerView rows through TouchCallback hooks.
 * getMovementFlags asks the listener which directions an item allows, onChildDraw animates the row
 * while the gesture runs, and clearView returns the row to its idle look. A raised drag elevation
 * is stored in a view tag so that clearView can restore it. isSwipeActive and hasPendingClear
 * carry state across frames and into the final clearView call.
 */
package app.launcher;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import core.LayoutState;
import dralalio.launcher.util.SwitchCaseException;

/**
 * SwipeCallback with animations:
 * - Foreground scaling and background reveal during swipe
 * - Elevation boost during drag for visual separation
 */
public final class SwipeCallback extends TouchCallback {

    public final SwipeListener listener;
    public final ActionRegistry elevationHelper;
    /**
     * When true, the next clearView calls listener.applyPendingClear once and then resets the
     * flag.
     */
    public boolean hasPendingClear;
    /**
     * True once a swipe with no matching action has passed 10% of the row width; cleared when
     * progress drops back under 10% or in clearView.
     */
    public boolean isSwipeActive;

    public static final SwipeCallbackCompanion Companion = new SwipeCallbackCompanion();

    public SwipeCallback(SwipeListener listener, ActionRegistry elevationHelper) {
        super(0);
        this.cachedMaxScrollSpeed = -1;
        this.listener = listener;
        this.elevationHelper = elevationHelper;
    }

    @Override
    public final void clearView(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // Restores the elevation saved on the first drag frame, then clears the tag so that the
        // next drag saves a fresh value.
        Object previousElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (previousElevation instanceof Float) {
            ViewCompat.setElevation(view, (Float) previousElevation);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        
        // Undoes the swipe animation by resetting the foreground offset and scale and hiding the
        // background.
        if (viewHolder instanceof SwipeViewHolder) {
            SwipeViewHolder swipeViewHolder = (SwipeViewHolder)viewHolder;
            View foreground = swipeViewHolder.getForegroundView();
            foreground.setX(0.0F);
            foreground.setScaleX(1.0F);
            foreground.setScaleY(1.0F);
            View background = swipeViewHolder.getBackgroundView();
            if (background != null) {
                background.setAlpha(0.0F);
            }
        }
        
        this.isSwipeActive = false;
        // The pending clear runs only after the row is reset, and the flag is dropped so that it
        // runs once.
        if (this.hasPendingClear) {
            this.listener.applyPendingClear();
            this.hasPendingClear = false;
        }
    }

    @Override
    public final void onChildDraw(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View view = viewHolder.itemView;
        
        if (actionState == 1) { // ACTION_STATE_SWIPE
            // Swipe offset as a fraction of row width, with the sign flipped for right-to-left
            // layout and bounded to -1..1; for example, dX = -150 on a 300-px row in left-to-right
            // layout gives -0.5.
            float resolvedDx = TransitionFactory.clamp(dX / view.getWidth() * (LayoutState.isRtl ? -1.0F : 1.0F), -1.0F, 1.0F);
            float progress = Math.abs(resolvedDx);
            
            // The reveal animation runs only if the holder has an action on the swiped side: a
            // negative fraction needs a left action and a positive one needs a right action.
            if (viewHolder instanceof SwipeViewHolder && ((resolvedDx < 0.0F && ((SwipeViewHolder)viewHolder).hasLeftAction()) || (resolvedDx > 0.0F && ((SwipeViewHolder)viewHolder).hasRightAction()))) {
                // Active swipe - animate foreground with scale and background reveal
                float scale = 1.0F - progress * 0.25F; // Subtle scale down (100% -> 75%)
                SwipeViewHolder swipeViewHolder = (SwipeViewHolder)viewHolder;
                View foreground = swipeViewHolder.getForegroundView();
                foreground.setX(dX);
                foreground.setScaleX(scale);
                foreground.setScaleY(scale);
                // Background alpha reaches full opacity at half the row width; at progress 0.5 the
                // alpha is 1.0 and the scale is 0.875.
                float alpha = TransitionFactory.atMost(progress * 2.0F, 1.0F);
                View background = swipeViewHolder.getBackgroundView();
                if (background != null) {
                    background.setAlpha(alpha);
                }
            } else {
                // With no matching action, only listener callbacks fire while the finger is down.
                // The swipe starts above 0.1 and ends below 0.1, and exactly 0.1 changes nothing.
                if (isCurrentlyActive) {
                    if (this.isSwipeActive) {
                        if (progress < 0.1F) {
                            this.isSwipeActive = false;
                            DismissibleViewHolder endedHolder = (DismissibleViewHolder)viewHolder;
                            this.listener.onSwipeEnded();
                        }
                    } else if (progress > 0.1F) {
                        this.isSwipeActive = true;
                        // Requires the holder to be a DismissibleViewHolder.
                        this.listener.onSwipeStarted((DismissibleViewHolder)viewHolder);
                    }
                }
            }
        } else if (actionState == 2) { // ACTION_STATE_DRAG
            if (isCurrentlyActive) {
                // Boost elevation during drag for visual separation
                if (view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                    float originalElevation = ViewCompat.getElevation(view);
                    int count = recyclerView.getChildCount();
                    float maxElevation = 0.0F;
                    // Lifts the row one unit above its highest sibling; for example, siblings at 2
                    // and 4 give 5.
                    for (int i = 0; i < count; i++) {
                        View childView = recyclerView.getChildAt(i);
                        if (childView != view) {
                            float childElevation = ViewCompat.getElevation(childView);
                            if (childElevation > maxElevation) {
                                maxElevation = childElevation;
                            }
                        }
                    }
                    ViewCompat.setElevation(view, maxElevation + 1.0F);
                    view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
                }
            }
            // Translation is applied on every drag frame, active or not, so the settle animation
            // also moves the view.
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        int swipeFlags = 0;
        
        // Holders that are not DismissibleViewHolder fall through with both flag sets at 0, which
        // blocks swipe and drag.
        if (viewHolder instanceof DismissibleViewHolder) {
            ListItem item = this.listener.getItemInfo(viewHolder);
            if (item != null) {
                int itemFlags = item.getSwipeFlags();
                
                // Item bit 2 or 4 enables swiping toward END (32), and bit 1 enables START (16).
                if ((itemFlags & 2) == 2 || (itemFlags & 4) == 4) {
                    swipeFlags |= 32; // END
                }
                if ((itemFlags & 1) == 1) {
                    swipeFlags |= 16; // START
                }
                
                // Grid layouts add LEFT and RIGHT to UP and DOWN, linear layouts get UP and DOWN
                // only, and any other layout manager throws SwitchCaseException.
                if (this.listener.isReorderable(item)) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        dragFlags |= 12; // LEFT | RIGHT
                    } else {
                        boolean isLinear = layoutManager instanceof LinearLayoutManager;
                        if (!isLinear) {
                            throw new SwitchCaseException(recyclerView);
                        }
                        // dragFlags already 0
                    }
                    dragFlags |= 3; // UP | DOWN
                }
            } else {
                swipeFlags = 0;
            }
        }
        
        // Packs the flags in the layout that ItemTouchHelper.makeMovementFlags uses: the low byte
        // holds both sets, bits 8-15 hold swipe and bits 16-23 hold drag. For example, swipe 32
        // with drag 3 gives 35 + 8192 + 196608 = 204835.
        return swipeFlags | dragFlags | swipeFlags << 8 | dragFlags << 16;
    }
}
