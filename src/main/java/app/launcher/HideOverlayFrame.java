package app.launcher;

import kotlin.coroutines.Continuation;

/** The frame of {@link PurchaseAnimationOverlay#hideOverlay}: the overlay, the step reached and the resumed result. */
public final class HideOverlayFrame extends ContinuationImpl {
    public PurchaseAnimationOverlay overlay;
    public Object result;
    public int label;

    public HideOverlayFrame(PurchaseAnimationOverlay overlay, Continuation completion) {
        super(completion);
        this.overlay = overlay;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PurchaseAnimationOverlay.hideOverlay(this.overlay, this);
    }
}
