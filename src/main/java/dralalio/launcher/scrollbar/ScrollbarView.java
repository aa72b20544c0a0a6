/*
 * Draws this view's children through two gradient masks that fade the top and bottom edges of the
 * padded area, paints the section labels and icons of an attached ScrollbarSectionController on
 * top, and feeds touches to that controller to drive section dragging. The dirtyFlags bits are set
 * by the constructor, setPadding and onSizeChanged, and dispatchDraw consumes them to rebuild the
 * cached mask rectangles and shaders. Controller work in draw, onTouchEvent and onSizeChanged is
 * skipped until setScrollbar has supplied a controller. A quick second tap near the first can also
 * start a coroutine instead of a drag.
 */
package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.launcher.AnimationFactory;
import core.LayoutState;
import app.launcher.AttributeResolver;
import app.launcher.BindingRef;
import app.launcher.BitmapRenderer;
import app.launcher.ConnectionHolder2;
import app.launcher.CoroutineLauncher;
import app.launcher.DrawableLoader2;
import app.launcher.MenuEntry;
import androidx.recyclerview.widget.RecyclerView;
import app.launcher.LazyFactory;
import app.launcher.LockScreenAction;
import app.launcher.Marker13;
import app.launcher.Objects2;
import app.launcher.PrefsProvider;
import app.launcher.ReconnectBillingClient;
import app.launcher.Screen;
import app.launcher.ScrollDelta;
import app.launcher.ScrollbarSectionController;
import app.launcher.SectionEntry;
import app.launcher.SectionMetrics;
import app.launcher.TextSection;
import app.launcher.ThemeDrawables;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeListLayoutManager;
import dralalio.launcher.ui.RubberBandLayout;
import dralalio.launcher.util.SwitchCaseException;

import java.util.HashMap;

public final class ScrollbarView extends RubberBandLayout {

    public static final Marker13 Companion = new Marker13();
    /**
     * The start arrays are the end arrays reversed, with the middle stop placed near the mirrored
     * position, so the top and bottom masks are close mirror images of each other.
     */
    public static final float[] endGradientStops = {0.0f, 0.33f, 1.0f};
    public static final float[] startGradientStops = {0.0f, 0.66f, 1.0f};
    public static final int[] endGradientColors = {-16777216, 1342177280, 0};
    public static final int[] startGradientColors = {0, 1342177280, -16777216};
    /**
     * Resolved once in the constructor; the RTL value is also what the menu icons in draw compare
     * against.
     */
    public final boolean isRtl;
    public final int textColorOnWallpaper;
    public final int textShadowColorOnWallpaper;
    /**
     * Stays null until setScrollbar; every use below checks for null first.
     */
    public ScrollbarSectionController scrollbar;
    /**
     * When false, onTouchEvent hands every event straight to the superclass.
     */
    public boolean scrollbarEnabled = true;
    public boolean startEnabled = true;
    public boolean endEnabled = true;
    /**
     * Fade length in pixels. dispatchDraw clamps it to the padded height, and a value of zero
     * stops that mask rectangle from being drawn.
     */
    public int startLength = 200;
    public int endLength = 200;
    /**
     * Bit 1 means startRect and its shader must be rebuilt, bit 2 the same for endRect;
     * dispatchDraw clears each bit after rebuilding.
     */
    public int dirtyFlags;
    /**
     * Anti-aliased paints whose DST_IN mode is set in the constructor; each holds the gradient
     * shader of one edge.
     */
    public final Paint startPaint = new Paint(1);
    public final Paint endPaint = new Paint(1);
    /**
     * Cached between frames and recomputed only when the matching dirty bit is set.
     */
    public final Rect startRect = new Rect();
    public final Rect endRect = new Rect();

    public ScrollbarView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        this.textColorOnWallpaper = AttributeResolver.resolveColor(context, R.attr.onWallpaperColor, null, 6);
        this.textShadowColorOnWallpaper = AttributeResolver.resolveColor(context, R.attr.shadowColorOnWallpaper, null, 6);
        this.isRtl = AttributeResolver.isRtl(context);

        // Lets the framework call this view's draw override instead of going straight to
        // dispatchDraw, which the label drawing depends on.
        setWillNotDraw(false);

        // Field initialisers have already run, so with the default lengths both bits are set and
        // the first frame builds both masks.
        if (this.startEnabled && this.startLength > 0) {
            this.dirtyFlags |= 1;
        }
        if (this.endEnabled && this.endLength > 0) {
            this.dirtyFlags |= 2;
        }

        // With DST_IN, drawing a gradient rect keeps the layer's pixels only in proportion to the
        // gradient's alpha at each row, which is what fades the children toward the edges.
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        this.startPaint.setXfermode(xfermode);
        this.endPaint.setXfermode(xfermode);
    }

    public final ScrollbarSectionController getScrollbar() {
        return this.scrollbar;
    }

    public final int getTextColorOnWallpaper() {
        return this.textColorOnWallpaper;
    }

    public final int getTextShadowColorOnWallpaper() {
        return this.textShadowColorOnWallpaper;
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        // The start rect is anchored at the top padding and the end rect at the bottom padding, so
        // each change marks only the mask it moves.
        if (getPaddingTop() != top) {
            this.dirtyFlags |= 1;
        }
        if (getPaddingBottom() != bottom) {
            this.dirtyFlags |= 2;
        }
        super.setPadding(left, top, right, bottom);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Drawing the children first puts the labels and icons above both the content and the
        // fade.
        super.draw(canvas);
        ScrollbarSectionController scrollbar = this.scrollbar;
        // Labels are painted only while the controller is active, kept visible, springing or
        // running its press animation.
        if (scrollbar != null && (scrollbar.isActive || scrollbar.keepVisible || scrollbar.isSpringing || scrollbar.pressAnimator.isRunning())) {
            int sectionCount = scrollbar.sections.size();
            if (sectionCount != 0) {
                for (int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
                    // Fraction of the track reached at the bottom of this section; with 4
                    // sections, index 1 gives 0.5.
                    float sectionProgress = (float) (sectionIndex + 1) / sectionCount;
                    BindingRef section = scrollbar.sections.get(sectionIndex).content;
                    if (section instanceof TextSection) {
                        TextSection labelSection = (TextSection) section;
                        String label = labelSection.text;
                        SectionMetrics metrics = scrollbar.labelWidthCache;
                        // Widths come from a per-section cache; a missing entry counts as 0, which
                        // places the label's left edge at the cell centre.
                        Float labelWidth = (Float) ((HashMap) metrics.labelWidths).get(labelSection);
                        float textWidth = labelWidth != null ? labelWidth.floatValue() : 0.0f;
                        float labelCenterY = scrollbar.touchY - scrollbar.trackRect.top;
                        float labelStartX = (metrics.cellWidth - textWidth) / 2.0f + scrollbar.trackWidth;
                        // With trackPadding 0 the x is labelStartX + trackLeft, with 1 it is the
                        // label centred in trackWidth plus trackLeft. The result is then moved
                        // left by computeBounce of the gap between this section's fraction and the
                        // touch point's fraction, scaled by dragOffsetX.
                        float canvasX = ((scrollbar.trackWidth - textWidth) / 2.0f - labelStartX) * scrollbar.trackPadding
                                + labelStartX + scrollbar.trackLeft
                                - scrollbar.computeBounce(sectionProgress - (labelCenterY + scrollbar.sectionHeight / 2) / scrollbar.trackRect.height()) * scrollbar.dragOffsetX;
                        float canvasY = scrollbar.trackRect.top + (sectionIndex * scrollbar.sectionHeight) + scrollbar.textBaselineOffset;
                        // drawText takes a baseline and ascent() is negative, so subtracting it
                        // makes the text's top sit at canvasY.
                        canvas.drawText(label, canvasX, canvasY - scrollbar.labelPaint.ascent(), scrollbar.labelPaint);
                    } else if (section instanceof MenuEntry) {
                        MenuEntry drawerItem = (MenuEntry) section;
                        boolean isRtl = scrollbar.scrollbarView.isRtl;
                        // The icon is rebuilt only when the stored flag differs from the view's
                        // RTL value; the flag is then updated so later frames reuse leadingIcon.
                        if (!Objects2.areEqual(drawerItem.selected, Boolean.valueOf(isRtl))) {
                            drawerItem.selected = Boolean.valueOf(isRtl);
                            Context context = scrollbar.context;
                            int iconColor = AttributeResolver.resolveColor(context, R.attr.onWallpaperColor, null, 6);
                            // A groupId of 0 gets an empty ColorDrawable, so the bounds and draw
                            // calls below always have a drawable to work on.
                            if (drawerItem.groupId != 0) {
                                Drawable loadedDrawable = DrawableLoader2.load(context, drawerItem.groupId);

                                Drawable convertedDrawable = BitmapRenderer.prepare(loadedDrawable);

                                BitmapRenderer.tint(convertedDrawable, iconColor);
                                drawerItem.leadingIcon = ThemeDrawables.Companion.tintDrawable(
                                        convertedDrawable, context, 1.0f, AttributeResolver.resolveColor(context, R.attr.shadowColorOnWallpaper, null, 6));
                            } else {
                                drawerItem.leadingIcon = new ColorDrawable(0);
                            }
                        }
                        Drawable drawable = drawerItem.leadingIcon;

                        // Same interpolation as for text labels, but between labelOffsetX and
                        // trackWidth, followed by the same bounce shift.
                        float labelFlowX = (scrollbar.labelOffsetX - scrollbar.trackWidth) * scrollbar.trackPadding;
                        float sectionCenterY = scrollbar.touchY - scrollbar.trackRect.top;
                        float canvasX = labelFlowX + scrollbar.trackWidth + scrollbar.trackLeft
                                - scrollbar.computeBounce(sectionProgress - (sectionCenterY + scrollbar.sectionHeight / 2) / scrollbar.trackRect.height()) * scrollbar.dragOffsetX;
                        float canvasY = scrollbar.trackRect.top + (scrollbar.sectionHeight * sectionIndex) + scrollbar.labelOffsetY;
                        int left = (int) canvasX;
                        int top = (int) canvasY;
                        // Icons are drawn as a square whose side is lineHeight, with the top-left
                        // corner truncated to whole pixels.
                        drawable.setBounds(left, top, (int) (canvasX + scrollbar.lineHeight), (int) (canvasY + scrollbar.lineHeight));
                        drawable.draw(canvas);
                    } else {
                        // Section content that is neither text nor a menu entry throws
                        // SwitchCaseException.
                        throw new SwitchCaseException(section.toString());
                    }
                }
            }
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Any edge enabled → composite. Otherwise pass through.
        boolean needComposite = this.startEnabled || this.endEnabled;
        // Drawing falls through unmasked when the view is not VISIBLE, has zero width or height,
        // or has neither edge enabled.
        if (getVisibility() != 0 || w == 0 || h == 0 || !needComposite) {
            super.dispatchDraw(canvas);
            return;
        }

        if ((this.dirtyFlags & 1) == 1) {
            this.dirtyFlags &= ~1;
            // The fade may not be longer than the padded height; with height 300, padding 50 top
            // and bottom and startLength 250, len becomes 200.
            int trackLength = getHeight() - getPaddingTop() - getPaddingBottom();
            int len = this.startLength;
            if (len > trackLength) {
                len = trackLength;
            }
            this.startRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getPaddingTop() + len);
            this.startPaint.setShader(new LinearGradient(getPaddingLeft(), getPaddingTop(), getPaddingLeft(), getPaddingTop() + len, startGradientColors, startGradientStops, Shader.TileMode.CLAMP));
        }

        if ((this.dirtyFlags & 2) == 2) {
            this.dirtyFlags &= ~2;
            int trackLength2 = getHeight() - getPaddingTop() - getPaddingBottom();
            int len = this.endLength;
            if (len > trackLength2) {
                len = trackLength2;
            }
            // The bottom edge is paddingTop + trackLength, which equals height minus bottom
            // padding. With height 1000, top padding 20 and bottom padding 30 the track is 950, so
            // a 200 px fade spans 770 to 970.
            this.endRect.set(getPaddingLeft(), (getPaddingTop() + trackLength2) - len, getWidth() - getPaddingRight(), (getPaddingTop() + trackLength2) - len + len);
            this.endPaint.setShader(new LinearGradient(getPaddingLeft(), (getPaddingTop() + trackLength2) - len, getPaddingLeft(), (getPaddingTop() + trackLength2) - len + len, endGradientColors, endGradientStops, Shader.TileMode.CLAMP));
        }

        // The offscreen layer confines DST_IN to the children just drawn, so content behind this
        // view is not erased; restoreToCount then composites the masked layer.
        int checkpoint = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        // Masks must be drawn after the children, because DST_IN only changes pixels already in
        // the layer.
        if (this.startEnabled && this.startLength > 0) {
            canvas.drawRect(this.startRect, this.startPaint);
        }
        if (this.endEnabled && this.endLength > 0) {
            canvas.drawRect(this.endRect, this.endPaint);
        }
        canvas.restoreToCount(checkpoint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.scrollbarEnabled) {
            ScrollbarSectionController scrollbar = this.scrollbar;
            if (scrollbar != null) {
                int action = motionEvent.getAction();
                switch (action) {
                    // ACTION_DOWN and ACTION_MOVE share the drag path; a DOWN first runs the tap
                    // and setup logic below.
                    case 0:
                    case 2:
                        if (!scrollbar.sections.isEmpty()) {
                            if (action == 0) {
                                ConnectionHolder2 holder = scrollbar.labelLayout;

                                // A second tap close to the first one within 300 ms.
                                long timeSinceLastTap = motionEvent.getEventTime() - holder.lastTapTime;
                                float xDelta = Math.abs(motionEvent.getX() - holder.downX);
                                float yDelta = Math.abs(motionEvent.getY() - holder.downY);
                                if (timeSinceLastTap <= 300 && xDelta <= holder.touchSlop && yDelta <= holder.touchSlop
                                        && ((LockScreenAction) holder.lockScreenAction).isLockScreenActionEnabled) {
                                    Screen currentPage = holder.screenSource.currentScreen();
                                    Screen screenHome = Screen.HOME;
                                    if (currentPage == screenHome || currentPage == Screen.ALL) {
                                        CoroutineLauncher.launch$default(holder.scope, null, 0, new ReconnectBillingClient(holder, null), 3);

                                        holder.lastTapTime = 0L;
                                        invalidate();
                                        return true;
                                    }
                                }
                                // Stored on every DOWN that is not a double tap, including touches
                                // that land outside the gesture zone.
                                holder.lastTapTime = motionEvent.getEventTime();
                                holder.downX = motionEvent.getX();
                                holder.downY = motionEvent.getY();
                                // A DOWN below gestureRect.top and to either side of it is
                                // consumed without starting a drag; touches above the top are not
                                // rejected here.
                                if (motionEvent.getY() > scrollbar.gestureRect.top
                                        && (motionEvent.getX() < scrollbar.gestureRect.left || motionEvent.getX() > scrollbar.gestureRect.right)) {
                                    // Outside the handle zone.

                                    invalidate();
                                    return true;
                                }

                                // The side is chosen by which half of the width was touched. With
                                // a width of 1080 and x = 600, the flag is true in RTL and false
                                // otherwise.
                                if (LayoutState.isRtl) {
                                    scrollbar.isEnabled = motionEvent.getX() >= ((float) (scrollbar.trackRight / 2));
                                } else {
                                    scrollbar.isEnabled = !(motionEvent.getX() >= ((float) (scrollbar.trackRight / 2)));
                                }
                                scrollbar.isActive = true;
                                scrollbar.updateVisibility();
                                // The layout manager is told a scrollbar drag is in progress when
                                // it is a HomeListLayoutManager; any other manager is left alone.
                                scrollbar.scrollState.setScrolling(scrollbar, true);
                                RecyclerView.LayoutManager layoutManager = scrollbar.recyclerHost.recyclerView.getLayoutManager();
                                HomeListLayoutManager itemLayoutManager = layoutManager instanceof HomeListLayoutManager ? (HomeListLayoutManager) layoutManager : null;
                                if (itemLayoutManager != null) {
                                    itemLayoutManager.scrollbarDragging = true;
                                }
                                // Seeding touchY with the DOWN position makes the delta computed
                                // below 0 for that event.
                                scrollbar.touchY = motionEvent.getY();
                                // If the hide animation is still running, it is reversed rather
                                // than restarted, so it turns around from its current point.
                                if (!scrollbar.hideAnimator.isRunning()) {
                                    scrollbar.hideAnimator.start();
                                } else {
                                    scrollbar.hideAnimator.reverse();
                                }
                            }

                            // touchY is read before it is overwritten, so the delta is the
                            // movement since the previous event.
                            float dragDeltaY = motionEvent.getY() - scrollbar.touchY;
                            scrollbar.previousHandleY = motionEvent.getX();
                            scrollbar.touchY = motionEvent.getY();
                            ScrollDelta delta = new ScrollDelta(5, dragDeltaY);
                            scrollbar.sectionCalculator.runCalculation(delta);
                            if (scrollbar.isActive) {
                                // When isEnabled is set, both operands below are pressDepth;
                                // otherwise the horizontal distance from the handle side's edge
                                // feeds the offset.
                                float expectedTotal = scrollbar.isEnabled ? scrollbar.pressDepth : scrollbar.pressDepth + ((LayoutState.isRtl ? scrollbar.previousHandleY : scrollbar.trackRight - scrollbar.previousHandleY));
                                float startX = scrollbar.isEnabled ? scrollbar.pressDepth : (scrollbar.trackRect.centerX() - scrollbar.sectionHeightDp) - scrollbar.halfTrackWidth - scrollbar.sectionHeightDp;
                                scrollbar.dragOffsetX = LazyFactory.coerceAtLeast(LazyFactory.subtract(expectedTotal, startX), 0.0f);
                                // dragOffsetX expressed as a fraction of handleLength.
                                scrollbar.decayRange = scrollbar.dragOffsetX / scrollbar.handleLength;
                                scrollbar.updateHandleOnMove(true);
                                float eventY = motionEvent.getY();
                                int indexSectionCount = scrollbar.sections.size();
                                int foundIndex;
                                foundIndex = 0;
                                // Touches above the track map to section 0 and touches at or below
                                // its bottom map to the last section. Otherwise the offset is
                                // divided by the per-section height; with top 100, height 400, 4
                                // sections and y = 350, 250 / 100 gives index 2.
                                if (indexSectionCount == 0) {
                                    foundIndex = -1;
                                } else {
                                    if (eventY >= scrollbar.trackRect.top) {
                                        if (eventY >= scrollbar.trackRect.top + scrollbar.trackRect.height()) {
                                            foundIndex = indexSectionCount - 1;
                                        } else {
                                            foundIndex = (int) ((eventY - scrollbar.trackRect.top) / (scrollbar.trackRect.height() / indexSectionCount));
                                        }
                                    }
                                }
                                // Work below runs only when the section under the finger changes,
                                // so the listener and handle view are not notified on every move.
                                if (scrollbar.selectedIndex != foundIndex) {
                                    scrollbar.selectedIndex = foundIndex;
                                    SectionEntry sectionEntry = scrollbar.sections.get(foundIndex);
                                    scrollbar.currentSection = sectionEntry;
                                    ((PrefsProvider) scrollbar.sectionListener).onSectionSelected(scrollbar.scrollbarView);
                                    BindingRef currentSection = sectionEntry != null ? sectionEntry.content : null;
                                    scrollbar.handleView.setCurrentSection(currentSection);
                                    // Mode 1 moves to 3 and starts scrolling to the section; a
                                    // further change while in mode 3 moves it to 2.
                                    if (scrollbar.scrollMode == 1) {
                                        scrollbar.scrollMode = 3;
                                        scrollbar.scrollToSection();
                                    } else if (scrollbar.scrollMode == 3) {
                                        scrollbar.scrollMode = 2;
                                    }
                                }
                                scrollbar.updateHandlePosition();
                                invalidate();
                                return true;
                            }
                            // When not active, only the handle position is refreshed and the event
                            // continues to the superclass.
                            scrollbar.updateHandlePosition();
                        }
                        break;
                    // ACTION_UP and ACTION_CANCEL both end the drag through release.
                    case 1:
                    case 3:
                        scrollbar.release(true);
                        break;
                }
            }

        }
        // Reached by every event not consumed above, including all events while the scrollbar is
        // disabled.
        return super.onTouchEvent(motionEvent);
    }

    public final void setScrollbar(ScrollbarSectionController scrollbarSectionController) {
        this.scrollbar = scrollbarSectionController;
    }

    public final void setScrollbarEnabled(boolean enabled) {
        this.scrollbarEnabled = enabled;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ScrollbarSectionController scrollbar = this.scrollbar;
        if (scrollbar != null) {
            // The controller uses the view width as trackRight, the value that onTouchEvent halves
            // to pick a side.
            scrollbar.trackRight = w;
            scrollbar.updateLayout();
        }
        // Both mask rects depend on the height, through the clamp and the end position, so a
        // height change marks both for rebuilding.
        if (h != oldh) {
            this.dirtyFlags = 3 | this.dirtyFlags;
        }
    }
}
