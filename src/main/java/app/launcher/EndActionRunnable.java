/*
 * Each instance runs once a card animation ends and changes the shared DragDismissListener. Kind 0
 * only lowers its animateResize flag, while every other kind, not just 1, detaches the card view.
 */
package app.launcher;

import android.view.ViewGroup;

import launcher.DragDismissListener;

/** End actions of the notification card's animations: 0 a move finished, 1 the exit finished. */
public final class EndActionRunnable implements Runnable {
    public final DragDismissListener owner;
    public final int kind;

    public EndActionRunnable(DragDismissListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.animateResize = false;
                return;
            default:
                ViewGroup parent = (ViewGroup) owner.cardView.getParent();
                // A card that is already detached has no parent, so a repeated run does nothing.
                if (parent != null) {
                    parent.removeView(owner.cardView);
                }
                return;
        }
    }
}
