package app.launcher;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The posted step of a bottom sheet that settles (SheetAnimation.postSettle): the sheet takes its target state. */
public final class SheetSettleTask implements Runnable {
    public final int kind;
    public final SheetAnimation owner;

    public SheetSettleTask(int kind, SheetAnimation owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.scheduled = false;
        ((BottomSheetBehavior) this.owner.behavior).setState(this.owner.durationMillis);
    }
}
