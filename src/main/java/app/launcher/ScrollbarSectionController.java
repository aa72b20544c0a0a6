/*
 * Lays out and drives a section scrollbar beside a recycler list. It sizes a track rectangle and
 * per-section text metrics from the home layout's dimensions, places a handle view inside that
 * track from `touchY`, and scrolls the list to the chosen section's position. Layout runs from
 * `refresh` through `onScrolled` and `updateLayout` to `updateTrackRect`. `handleTop` eases toward
 * or away from `targetY` while dragging. `release` ends an active drag, and `updateVisibility`
 * runs `pressAnimator` whenever the computed visibility flips.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import core.LayoutState;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ScrollbarSectionController implements Refreshable2, GestureListener, ClockListener {

    public final ScrollbarView scrollbarView;
    public final ScrollbarHandle handleView;
    public final RecyclerHost recyclerHost;
    public final HomeScrollViewModel scrollState;
    public final DimensionsManager homeLayout;
    public final ActionRegistry sectionListener;
    public final ClockSettings settings;
    public final Context context;
    public final Resources resources;
    public final ConnectionHolder2 labelLayout;

    public final Paint labelPaint;
    public final float textScale;
    public final SectionMetrics labelWidthCache;

    /**
     * Read from the handle margin dimension; `updateHandlePosition` uses it as the horizontal gap
     * between the track center and the handle.
     */
    public final float sectionHeightDp;
    public final float trackWidth;
    public final float pressDepth;
    public final float handleRadius;
    /**
     * Despite its name this holds the full handle diameter, so `handleRadius` is half of it.
     */
    public final float halfTrackWidth;

    public final float textSizeNormal;
    public final float textSizeCompact;

    // Mutable state
    public boolean isActive;
    /**
     * -1 means no section is selected; both `release` and the constructor reset it to -1.
     */
    public int selectedIndex;
    public SectionEntry currentSection;
    /**
     * The finger's vertical position, compared against `trackRect` and the section bounds in the
     * same coordinate space.
     */
    public float touchY;
    /**
     * Resting top of the track, computed by `updateLayout`; `handleTop` is drawn back to it.
     */
    public float targetY;
    /**
     * Current top of the track; it moves away from `targetY` while active and eases back
     * afterwards.
     */
    public float handleTop;
    public float startPosition;
    public float maxHandleY;
    /**
     * Set to 1 at construction, on release and when no section is current.
     */
    public int scrollMode;

    public boolean isEnabled;
    public boolean keepVisible;
    /**
     * Null until the first `updateVisibility` call, so that first call always runs the animator.
     */
    public Boolean wasVisible;

    public boolean isSpringing;
    public float decayRange;
    /**
     * Blend weight shared by `updateHandleOnMove` and `computeBounce`.
     */
    public float easingFactor;
    public float trackRight;
    public float trackLeft;
    public float anchorX;
    public float dragOffsetX;

    public float trackPadding;

    public float sectionHeight;
    public float textBaselineOffset;
    public float labelOffsetY;
    public float labelOffsetX;
    public float handleLength;
    public float lineHeight;

    /**
     * Copied from the layout's top padding and passed as the offset to
     * `scrollToPositionWithOffset`, so a chosen section lands below that padding.
     */
    public int scrollOffset;

    /**
     * Replaced with a new rectangle on every `updateTrackRect`, never mutated in place.
     */
    public RectF trackRect;
    public final ValueAnimator hideAnimator;
    public final ValueAnimator pressAnimator;
    public List<SectionEntry> sections;
    public final Handler handler;
    public final ScrollTicker scrollTicker;
    public final MutableResultLiveData rectDataCopy;
    /**
     * `rectData` and `rectDataCopy` hold the same instance, so observers of either see the same
     * values.
     */
    public final MutableResultLiveData rectData;
    public final ObserverList sectionCalculator;
    public RectF gestureRect;
    public float previousHandleY;

    public static final ScrollbarSectionCompanion Companion = new ScrollbarSectionCompanion();

    /**
     * `timeSource` must be a `FontManager`, and `layout` and `settings` must be the concrete
     * `HomeLayoutManager` and `ClockSettingsData`, or the casts below throw `ClassCastException`.
     */
    public ScrollbarSectionController(ScrollbarView view, ScrollbarHandle handle, RecyclerHost host,
                                      HomeScrollViewModel scrollState, DimensionsManager layout,
                                      AlertTimeSource timeSource, ActionRegistry listener,
                                      ClockSettings settings, SectionDeps deps) {
        this.scrollbarView = view;
        this.handleView = handle;
        this.recyclerHost = host;
        this.scrollState = scrollState;
        this.homeLayout = layout;
        this.sectionListener = listener;
        this.settings = settings;
        this.context = view.getContext();
        this.resources = view.getResources();
        this.labelLayout = new ConnectionHolder2(this.context, deps.flow, deps.screen, deps.scope);

        this.trackWidth = resources.getDimension(R.dimen.scrollbar_width);
        this.pressDepth = resources.getDimension(R.dimen.scrollbar_pressed_offset);
        this.sectionHeightDp = resources.getDimension(R.dimen.scrollbar_handle_margin);
        this.halfTrackWidth = resources.getDimension(R.dimen.scrollbar_handle_diameter);
        this.handleRadius = halfTrackWidth / 2.0f;
        this.textSizeNormal = resources.getDimensionPixelSize(R.dimen.scrollbar_text_size);
        this.textSizeCompact = resources.getDimensionPixelSize(R.dimen.scrollbar_fallback_text_size);

        Paint paint = new Paint();
        paint.setColor(view.getTextColorOnWallpaper());
        paint.setAntiAlias(true);
        // The label typeface and its scale both come from the sans font of this font set.
        FontManager fontSource = (FontManager) timeSource;
        FontSet fonts = fontSource.fonts;
        paint.setTypeface(fonts.sansFont.typeface);

        int shadowColor = view.getTextShadowColorOnWallpaper();
        // The shadow layer is added only when the wallpaper shadow color is at least partly
        // opaque.
        if (Color.alpha(shadowColor) > 0) {
            paint.setShadowLayer(resources.getInteger(R.integer.shadow_radius), 0.0f,
                    resources.getInteger(R.integer.shadow_dy), shadowColor);
        }
        this.labelPaint = paint;

        FontSet f2 = fontSource.fonts;
        this.textScale = f2.sansFont.scale;
        this.labelWidthCache = new SectionMetrics();
        this.scrollMode = 1;
        this.selectedIndex = -1;
        this.trackRect = new RectF();
        this.gestureRect = new RectF();

        // `pressAnimator` runs visibility in and out: `updateVisibility` starts or reverses it.
        ValueAnimator pressAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
        pressAnim.setDuration(resources.getInteger(R.integer.scrollbar_animation_time_press));
        pressAnim.setInterpolator(Interpolators.standardCurve);
        pressAnim.addUpdateListener(new PressUpdateListener(this, pressAnim, 0));
        this.pressAnimator = pressAnim;

        // `hideAnimator` is only reversed, by `release(true)`, to animate the handle back after a
        // drag.
        ValueAnimator hideAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
        hideAnim.setDuration(resources.getInteger(R.integer.scrollbar_animation_time_press));
        hideAnim.setInterpolator(Interpolators.standardCurve);
        hideAnim.addUpdateListener(new PressUpdateListener(this, hideAnim, 1));
        hideAnim.addListener(new AnimationListenerAdapter(6, this));
        this.hideAnimator = hideAnim;

        // Sections start empty, so `updateLayout` only clears observers and invalidates until
        // sections are assigned.
        this.sections = CoroutineState.EMPTY;
        Looper loop = Looper.myLooper();
        this.handler = new Handler(loop);
        // Ticker posted from `scrollToSection`; `release` posts a separate ticker built with mode
        // 0.
        this.scrollTicker = new ScrollTicker(this, 1);

        MutableResultLiveData live = new MutableResultLiveData();
        this.rectData = live;
        this.rectDataCopy = live;

        ((HomeLayoutManager) layout).eventBus.register(this);
        ((ClockSettingsData) settings).observers.register(this);
        this.sectionCalculator = new ObserverList();
    }

    /**
     * Places the handle beside the track and picks its vertical position. In left-to-right layouts
     * it sits to the left of the track center by the margin plus its diameter; right-to-left
     * mirrors this.
     */
    public final void updateHandlePosition() {
        float x;
        if (LayoutState.isRtl) {
            x = trackLeft + (trackRect.width() / 2.0f) + dragOffsetX + sectionHeightDp;
        } else {
            x = trackLeft + (trackRect.width() / 2.0f) - dragOffsetX - sectionHeightDp - halfTrackWidth;
        }
        handleView.setX(x);

        // Each section takes an equal share of the track height; `touch` is the center of the
        // selected section.
        float secHeight = trackRect.height() / sections.size();
        float touch = trackRect.top + (selectedIndex + 0.5f) * secHeight;
        float offset = touchY - touch;
        float ratio = offset / secHeight;
        float newY;
        // More than half a section away from the selected center, the handle tracks the finger
        // exactly. Inside the section it eases toward the center. Example: with a 40 px section
        // and the finger 10 px below center, ratio 0.25 gives t 0.5, and 0.125/2 × 40 places the
        // handle 2.5 px below center. At ratio 0.5 both branches give 20 px, so the motion is
        // continuous.
        if (ratio > 0.5f || ratio < -0.5f) {
            newY = touchY;
        } else {
            // Inside the selected section the handle eases cubically toward its center
            float t = ratio * 2.0f;
            newY = (float) Math.pow(t, 3) / 2.0f * secHeight + touch;
        }

        // The handle's Y is its top edge, so subtracting the radius centers it on `newY`.
        handleView.setY(newY - handleRadius);
        handleView.invalidate();
    }

    /**
     * Rebuilds `trackRect` from `anchorX`, `handleTop` and `handleLength`, then recomputes the
     * per-section metrics. With no sections it keeps the old rectangle and only invalidates when
     * `z` is true.
     */
    public final void updateTrackRect(boolean z) {
        if (!sections.isEmpty()) {
            float left;
            if (LayoutState.isRtl) {
                left = anchorX;
            } else {
                // In left-to-right layouts the track's right edge is `anchorX` in from
                // `trackRight`; right-to-left places the left edge at `anchorX`.
                left = (trackRight - anchorX) - trackWidth;
            }

            float top = handleTop;
            float right = LayoutState.isRtl
                    ? (anchorX + trackWidth)
                    : (trackRight - anchorX);
            float bottom = top + handleLength;
            trackRect = new RectF(left, top, right, bottom);

            int count = sections.size();
            this.sectionHeight = trackRect.height() / count;

            // Vertical gap that centers one line of text, ascent to descent, within a section.
            this.textBaselineOffset = (this.sectionHeight - (labelPaint.descent() - labelPaint.ascent())) / 2;

            float sh = this.sectionHeight;
            // These offsets center a `lineHeight` square inside one section cell across the track
            // width.
            this.labelOffsetY = (sh - lineHeight) / 2.0f;
            this.labelOffsetX = (trackWidth - lineHeight) / 2.0f;

            this.trackLeft = trackRect.left;
        }
        if (z) {
            scrollbarView.invalidate();
        }
    }

    /** The home layout changed (top padding, screen size): lay the scrollbar out again. */
    @Override
    public final void refresh() {
        onScrolled(homeLayout);
    }

    /**
     * Takes the top padding and, depending on direction, the primary layout's start or end edge as
     * the anchor, then re-runs the full layout.
     */
    public final void onScrolled(DimensionsManager pass) {
        HomeLayoutManager length = (HomeLayoutManager) pass;
        scrollOffset = length.topPadding;

        PrimaryLayout primaryLayout = length.primaryLayout;
        anchorX = LayoutState.isRtl ? primaryLayout.startX : primaryLayout.endX;

        updateLayout();
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onReleased() {
    }

    public final void onDataChanged() {
        updateLayout();
    }

    /**
     * With no current section it only resets the scroll mode and posts nothing. Otherwise, while
     * active, it moves the list to the section, then reposts the ticker.
     */
    public final void scrollToSection() {
        SectionEntry secEntry = currentSection;
        boolean changed = true;
        if (secEntry == null) {
            scrollMode = 1;
        } else {
            if (isActive) {
                HomeScrollViewModel model = scrollState;
                ScreenController sc = model.launcherState;
                int idx = secEntry.index;

                // Index -1 means the top: the default screen is tried first, and the list scrolls
                // to the top only if that switch fails.
                if (idx == -1) {
                    if (!sc.switchToDefault()) {
                        model.scrollToTop();
                    }
                } else {
                    // `changed` stays true only when home scroll is enabled and the switch to the
                    // loading view succeeds; it becomes the recycler lock state below.
                    if (model.isHomeScrollEnabled) {
                        AppDrawerController loadView = sc.loadingView;
                        boolean switched = sc.switchScreen(loadView);
                        if (!switched) changed = false;
                    } else {
                        changed = false;
                    }

                    int offset = scrollOffset;
                    androidx.recyclerview.widget.RecyclerView.LayoutManager lm = recyclerHost.recyclerView.getLayoutManager();
                    // Scrolling is skipped when the layout manager is not a `LinearLayoutManager`.
                    LinearLayoutManager llm = (LinearLayoutManager) (lm instanceof LinearLayoutManager
                            ? lm : null);
                    if (llm != null) {
                        llm.scrollToPositionWithOffset(idx, offset);
                    }

                    FolderItems folder = model.currentFolder;
                    if (folder != null) {
                        List items = folder.getItems();
                        if (items != null) {
                            for (Object obj : items) {
                                FolderItem item = (FolderItem) obj;
                                // Every folder item's selected state is recomputed from its key
                                // and the section's binding.
                                item.setSelectedState(Objects2.pick(item.getKey(), secEntry.binding));
                            }
                        }
                    }

                    FolderItems current = (FolderItems) sc.currentScreen;
                    int size = current.getItems().size();
                    // Rebinds every item on the current screen so the selection change is drawn;
                    // `currentScreen` must be a `FolderItems`.
                    sc.state.notifyRangeChanged(0, size);
                }

                recyclerHost.setRecyclerLocked(changed);
            }
            // Posted after 64 ms whenever a section is current, whether or not the controller is
            // active.
            handler.postDelayed(scrollTicker, 64L);
        }
    }

    /**
     * Does nothing unless a drag is active. With `z` true the handle animates back through
     * `hideAnimator`; otherwise offsets are zeroed and the track snaps to `targetY` at once.
     */
    public final void release(boolean z) {
        if (!isActive) {
            return;
        }
        scrollMode = 1;
        if (z) {
            hideAnimator.reverse();
        } else {
            dragOffsetX = 0.0f;
            decayRange = 0.0f;
            handleTop = targetY;
            updateTrackRect(true);
        }
        selectedIndex = -1;
        currentSection = null;
        ((PrefsProvider) sectionListener).onScrollbarReleased(scrollbarView);
        handleView.setCurrentSection(null);
        recyclerHost.setRecyclerLocked(true);
        // `isActive` is cleared before `updateVisibility`, so the scrollbar hides unless
        // `keepVisible` is set.
        isActive = false;
        updateVisibility();
        handler.post(new ScrollTicker(this, 0));
    }

    public final void updateVisibility() {
        boolean currentVisible;
        // Visible only when sections exist and either a drag is active or `keepVisible` is set.
        if (!isActive && !keepVisible || sections.isEmpty()) {
            currentVisible = false;
        } else {
            currentVisible = true;
        }

        Boolean previous = wasVisible;
        if (previous == null || !previous.equals(currentVisible)) {
            wasVisible = currentVisible;
            ValueAnimator animator = pressAnimator;
            if (currentVisible) {
                // A running animator is turned around rather than restarted from 0, so a fade-out
                // in progress reverses smoothly into a fade-in.
                if (animator.isRunning()) {
                    animator.reverse();
                } else {
                    animator.start();
                }
            } else {
                animator.reverse();
            }
        }
    }

    @Override
    public final void onCancelled() {
    }

    /**
     * Returns a falloff of 2^(-4f²/decayRange), negated in right-to-left layouts and scaled by
     * `easingFactor` while springing. Example: decayRange 1 and f 0.5 give 2^-1 = 0.5, and f 0
     * gives 1. A zero `decayRange` returns 0 before the division.
     */
    public final float computeBounce(float f) {
        if (decayRange == 0.0f || (!isSpringing && !isActive)) {
            return 0.0f;
        }
        // Gaussian-like falloff with distance f, narrowed by decayRange
        float k = (-4.0f * f * f);
        float base = (float) 2.0;
        double decay = 1.0 / decayRange;
        float result = (float) Math.pow(base, decay * k);
        if (LayoutState.isRtl) {
            result = -result;
        }
        return isSpringing ? result * easingFactor : result;
    }

    /**
     * Recomputes the track bounds, text size, label widths and resting position from the home
     * layout. It then publishes the track rectangle to observers, or null when there are no
     * sections.
     */
    public final void updateLayout() {
        if (sections.isEmpty()) {
            MutableResultLiveData ld = rectData;
            if (ld.hasObservers()) {
                ld.setValue(null);
            }
            scrollbarView.invalidate();
            return;
        }

        HomeLayoutManager lm = (HomeLayoutManager) homeLayout;
        PrimaryLayout primary = lm.primaryLayout;

        startPosition = primary.position;
        float end = lm.screenHeight - primary.offset;
        maxHandleY = MathUtils.clamp(end, startPosition);

        // Touches inside this band below the secondary layout's top are kept for the scrollbar; it
        // is inset by the dead-zone margin on both sides and unbounded downward.
        float margin = resources.getDimension(R.dimen.scrollbar_gesture_deadzone_x);
        float gestureRight = trackRight - margin;
        float gestureTop = lm.screenHeight - lm.secondaryLayout.offset;
        gestureRect = new RectF(margin, gestureTop, gestureRight, Float.MAX_VALUE);

        int count = sections.size();
        float maxSectionSize = resources.getDimension(R.dimen.scrollbar_max_section_size) * count;
        int maxSize = ErrorLogger.toInt(maxSectionSize);
        int range = (int) (maxHandleY - startPosition);
        // Track length is `maxSize` (the per-section maximum times the count), passed to
        // `clampRange` with half and all of the vertical range as limits.
        handleLength = MathUtils.clampRange(maxSize, range / 2, range);

        float chosenText;
        // Normal text is used only if every label fits at full scaled size. Example: 10 sections
        // at size 30 and scale 1 need a track of at least 300 px.
        if (handleLength >= textSizeNormal * count * textScale) {
            chosenText = textSizeNormal;
        } else {
            chosenText = textSizeCompact;
        }

        Paint paint = labelPaint;
        float currentSize = paint.getTextSize();
        float scaled = chosenText * textScale;
        SectionMetrics cache = labelWidthCache;
        // A size change invalidates the cached widths and line height; `lineHeight` is 1.2 times
        // the scaled text size.
        if (scaled != currentSize) {
            paint.setTextSize(scaled);
            cache.labelWidths.clear();
            cache.cellWidth = 0.0f;
            lineHeight = 1.2f * chosenText * textScale;
        }

        // Only text sections are measured; `cellWidth` ends as the widest label, and other
        // bindings have no width entry.
        if (cache.labelWidths.isEmpty() && count > 0) {
            List secs = sections;
            HashMap widthMap = (HashMap) cache.labelWidths;
            if (widthMap.isEmpty()) {
                Collection coll = (Collection) secs;
                if (!coll.isEmpty()) {
                    int size = coll.size();
                    for (int i = 0; i < size; i++) {
                        BindingRef binding = ((SectionEntry) ((List<?>) secs).get(i)).binding;
                        if (binding instanceof TextSection) {
                            String text = ((TextSection) binding).text;
                            float w = paint.measureText(text);
                            widthMap.put(binding, w);
                            cache.cellWidth = Math.max(cache.cellWidth, w);
                        }
                    }
                }
            }
        }

        float topPadding = lm.topPadding * 1.1f;
        float bottomPadding = DimenUtils.getDimension(context, R.dimen.scrollbar_recommended_bottom_padding);
        float topLimit = startPosition + topPadding;
        float bottomLimit = MathUtils.min(lm.screenHeight - bottomPadding, maxHandleY);

        // When the track cannot fit between the padded limits, it is pushed up against the bottom
        // limit but not above `startPosition`. If that leaves no more space above than below, it
        // is centered in the full range instead. Otherwise it is centered between the limits: for
        // example, limits 100 and 900 with length 400 give `targetY` 300.
        if (topLimit + handleLength > bottomLimit) {
            float clamped = MathUtils.clamp(bottomLimit - handleLength, startPosition);
            float below = maxHandleY - (clamped + handleLength);
            if (!(clamped - startPosition > below)) {
                clamped = (startPosition + maxHandleY - handleLength) / 2;
            }
            targetY = clamped;
        } else {
            targetY = (topLimit + bottomLimit - handleLength) / 2;
        }

        // During a drag the moved track stays where it is; only the resting target changes.
        if (!isActive) {
            handleTop = targetY;
        }

        updateTrackRect(true);

        MutableResultLiveData ld = rectData;
        if (ld.hasObservers()) {
            // Observers get the rounded-out track rectangle paired with a copy shifted to x = 0.
            RectF rf = new RectF(trackLeft, targetY, trackRight, targetY + handleLength);
            Rect offsetRect = new Rect();
            rf.roundOut(offsetRect);
            Rect base = new Rect(offsetRect);
            base.offsetTo(0, base.top);
            ld.setValue(new RectPair(base, offsetRect));
        }
    }

    /**
     * When inactive, `handleTop` eases toward `targetY`: with factor 0.8, top 100 and target 200
     * it becomes 120. While active, a finger above or below the track pulls the nearer edge toward
     * it, limited by `startPosition` or `maxHandleY`. A finger inside the track leaves it
     * unchanged.
     */
    public final void updateHandleOnMove(boolean immediate) {
        if (!isActive) {
            float y = targetY;
            float prev = handleTop;
            handleTop = prev * easingFactor + (1.0f - easingFactor) * y;
            updateTrackRect(immediate);
        } else {
            float touch = touchY;
            float height = handleTop;
            if (touch < height) {
                float clampedTop = MathUtils.clamp(touch, startPosition);
                float y = targetY;
                float factor = easingFactor;
                handleTop = y * (1.0f - factor) + clampedTop * factor;
                updateTrackRect(immediate);
            } else if (touch > height + handleLength) {
                float clampedBottom = MathUtils.min(touch, maxHandleY) - handleLength;
                float y = targetY;
                float factor = easingFactor;
                handleTop = y * (1.0f - factor) + clampedBottom * factor;
                updateTrackRect(immediate);
            }
        }
    }
}
