/*
 * One class covers five roles, chosen by the mode set in each constructor. Modes 0 and 2 post a
 * settle callback for a bottom or side sheet, mode 1 builds drawable state for a sheet host, mode
 * 3 is a builder and mode 4 is the result of building it. The callback, behavior, durationMillis
 * and scheduled fields hold different types in each mode, so each method casts them on the
 * assumption of its own mode. postSettle records the latest duration but posts to the sheet's view
 * only until scheduled becomes true.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;

public final class SheetAnimation implements SheetAnimationTask {
    /**
     * 0 bottom sheet, 1 drawable state, 2 side sheet, 3 builder, 4 built result.
     */
    public final int mode;
    public Object callback;
    public Object behavior;
    public int durationMillis;
    public boolean scheduled;

    @Override // app.launcher.SheetAnimationTask
    public void applyDrawableState() {
        SheetHost sheetHost = (SheetHost) this.callback;
        Drawable drawable = sheetHost.imageView.getDrawable();
        SheetBehaviorHolder sheetBehaviorHolder = (SheetBehaviorHolder) this.behavior;
        Drawable backgroundDrawable = sheetBehaviorHolder.getBackgroundDrawable();
        int i = sheetBehaviorHolder.getMetrics().width;
        ZoomableImageView sheetBehavior = sheetBehaviorHolder instanceof ZoomableImageView ? (ZoomableImageView) sheetBehaviorHolder : null;
        // True unless the holder is a ZoomableImageView with fixed set; every other holder gives
        // true.
        boolean z = !(sheetBehavior != null && sheetBehavior.fixed);
        boolean z2 = this.scheduled;
        int durationMillis = this.durationMillis;
        SheetDrawableState drawableState = new SheetDrawableState(drawable, backgroundDrawable, i, durationMillis, z, z2);
        // Both branches apply the same state, but a holder that is neither ZoomableImageView nor
        // FallbackSheetBehavior throws NoWhenBranchMatchedException after the state has been
        // built.
        if (sheetBehaviorHolder instanceof ZoomableImageView) {
            sheetHost.applyState(drawableState);
        } else {
            if (!(sheetBehaviorHolder instanceof FallbackSheetBehavior)) {
                throw new NoWhenBranchMatchedException();
            }
            sheetHost.applyState(drawableState);
        }
    }

    public SheetAnimation() {
        this.mode = 3;
    }

    public SheetAnimation(SheetHost sheetHost, SheetBehaviorHolder sheetBehaviorHolder, int i, boolean z) {
        this.mode = 1;
        this.behavior = sheetBehaviorHolder;
        this.callback = sheetHost;
        this.durationMillis = i;
        this.scheduled = z;
        // Checked after the fields are assigned; 0 or any negative value throws, and 1 passes.
        if (!(i > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    public SheetAnimation(BottomSheetBehavior bottomsheetController) {
        this.mode = 0;
        this.behavior= bottomsheetController;
        // The task receives this instance so it can refer back to the settle state.
        this.callback = new SheetSettleTask(2, this);
    }

    public SheetAnimation(SideSheetBehavior sidesheetController) {
        this.mode = 2;
        this.behavior = sidesheetController;
        this.callback = new EndActionListener(0, this);
    }

    public SheetAnimation(SheetAnimation sheetAnimation, Param[] onEnd, boolean z, int i) {
        this.mode = 4;
        this.behavior = sheetAnimation;
        this.callback = onEnd;
        // scheduled is forced false when onEnd is null, whatever z is.
        this.scheduled = onEnd != null ? z : false;
        this.durationMillis = i;
    }

    public static SheetAnimation createImmediate() {
        SheetAnimation sheetAnimation = new SheetAnimation();
        // The builder starts with scheduled true and a duration of 0.
        sheetAnimation.scheduled = true;
        sheetAnimation.durationMillis = 0;
        return sheetAnimation;
    }

    public SheetAnimation build() {
        // The builder's callback must be set. Its behavior slot, cast to Param[], becomes the
        // built instance's callback, and the builder itself becomes that instance's behavior.
        AttributeResolver.require("execute parameter required", ((Callback) this.callback) != null);
        return new SheetAnimation(this, (Param[]) this.behavior, this.scheduled, this.durationMillis);
    }

    public void postSettle(int i) {
        // Mode 0 is handled here; every other mode falls to default, which casts behavior to
        // SideSheetBehavior and throws ClassCastException if it is not one.
        switch (this.mode) {
            case 0:
                Object obj = this.behavior;
                BottomSheetBehavior bottomsheetController = (BottomSheetBehavior) obj;
                Reference viewRef = ViewHelpers.viewRef(bottomsheetController);
                // If the view reference is missing or cleared, nothing changes, not even
                // durationMillis.
                if ((viewRef != null ? viewRef.get() : null) != null) {
                    this.durationMillis = i;
                    // Once scheduled, only the duration is updated. For example, postSettle(3)
                    // then postSettle(5) gives one post and durationMillis 5.
                    if (this.scheduled) {
                        return;
                    }
                    View view = (View) viewRef.get();
                    SheetSettleTask callback = (SheetSettleTask) this.callback;
                    WeakHashMap tags = ViewHelpers.tags;
                    // postOnAnimation runs the callback on the view's next animation frame.
                    view.postOnAnimation(callback);
                    // Set after posting so later calls skip a second post.
                    this.scheduled = true;
                    return;
                }
                return;
            default:
                SideSheetBehavior sidesheetController = (SideSheetBehavior) this.behavior;
                Reference viewRef2 = ViewHelpers.viewRef(sidesheetController);
                // Same flow as mode 0, using the side sheet's view and the EndActionListener.
                if ((viewRef2 != null ? viewRef2.get() : null) != null) {
                    this.durationMillis = i;
                    if (this.scheduled) {
                        return;
                    }
                    View view2 = (View) viewRef2.get();
                    EndActionListener callback2 = (EndActionListener) this.callback;
                    WeakHashMap tags2 = ViewHelpers.tags;
                    view2.postOnAnimation(callback2);
                    this.scheduled = true;
                    return;
                }
                return;
        }
    }
}
