/*
 * Global layout listener whose kind picks one of five behaviours for its target: refreshing a
 * spinner's layout once, keeping an anchored popup placed or dismissing it, refreshing or
 * dismissing a cascading popup, resuming a coroutine at the first layout, or reshowing or
 * dismissing a tooltip. Only kinds 0 and 3 remove themselves from the observer. The others keep
 * firing on every layout pass.
 */
package app.launcher;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public final CancellableContinuation continuation;

    /**
     * This constructor leaves continuation null, so kind 3, which calls the continuation, needs
     * the other constructor.
     */
    public LayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.continuation = null;
    }

    /** Resumes continuation at the first layout pass of view (LauncherPanelBase's creation). */
    public LayoutListener(View view, CancellableContinuation continuation) {
        this.kind = 3;
        this.target = view;
        this.continuation = continuation;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                SpinnerView spinnerView = (SpinnerView) this.target;
                // The spinner's text layout is updated only while its popup is hidden. The
                // listener is removed after this one pass either way.
                if (!spinnerView.getInternalPopup().isShowing()) {
                    spinnerView.layoutHelper.update(spinnerView.getTextDirection(), spinnerView.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 1:
                AnchorPopup anchorPopup = (AnchorPopup) this.target;
                View anchor = anchorPopup.anchor;
                // The popup stays shown only while its anchor is attached and has a visible
                // rectangle. getGlobalVisibleRect writes that rectangle into visibleRect before
                // updatePosition runs.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(anchorPopup.visibleRect)) {
                    anchorPopup.show();
                    anchorPopup.updatePosition();
                    return;
                }
                anchorPopup.dismiss();
                return;
            case 2:
                CascadingPopup listPopup = (CascadingPopup) this.target;
                if (listPopup.isShowing()) {
                    ArrayList arrayList = listPopup.items;
                    // Nothing happens when the item list is empty or its first entry is hidden.
                    // Otherwise a missing or unshown anchor dismisses the popup, and a shown
                    // anchor refreshes every entry.
                    if (arrayList.size() > 0 && !((PopupItem) arrayList.get(0)).entry.hidden) {
                        View anchorView = listPopup.anchorView;
                        if (anchorView == null || !anchorView.isShown()) {
                            listPopup.dismiss();
                            return;
                        } else {
                            for (PopupItem popupItem : (ArrayList<PopupItem>) arrayList) {
                                popupItem.entry.refresh();
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
            case 3:
                ((View) this.target).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (this.continuation.isActive()) {
                    this.continuation.resumeWith(Unit.INSTANCE);
                }
                return;
            default:
                TooltipPopup tooltipPopup = (TooltipPopup) this.target;
                if (tooltipPopup.isShowing()) {
                    TooltipState tooltipState = tooltipPopup.tooltipState;
                    // A locked tooltip is left alone. Otherwise it is reshown while its anchor is
                    // visible and dismissed once the anchor is gone or hidden.
                    if (!tooltipState.locked) {
                        View tooltipAnchor = tooltipPopup.anchor;
                        if (tooltipAnchor != null && tooltipAnchor.isShown()) {
                            tooltipState.show();
                            return;
                        }
                        tooltipPopup.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
