package app.launcher;

import com.google.android.material.sidesheet.SideSheetBehavior;

import dralalio.launcher.util.SwitchCaseException;

/**
 * A posted step: kind 0, a side sheet that settles (SheetAnimation.postSettle) takes its target state;
 * kind 7, a widget holder whose frame changed size tells its widget the new size.
 */
public final class EndActionListener implements Runnable {
    public final int kind;
    public final Object owner;

    public EndActionListener(int kind, SheetAnimation owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public EndActionListener(int kind, WidgetViewHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                SheetAnimation sheet = (SheetAnimation) this.owner;
                sheet.scheduled = false;
                ((SideSheetBehavior) sheet.behavior).setState(sheet.durationMillis);
                return;
            }
            case 7: {
                WidgetViewHolder holder = (WidgetViewHolder) this.owner;
                if (holder.frame.getChildCount() == 1 && holder.frame.getChildAt(0) instanceof WidgetView) {
                    ((WidgetView) holder.frame.getChildAt(0)).bind(holder.frame);
                }
                return;
            }
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
