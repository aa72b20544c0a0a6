package app.launcher;

/**
 * The first start's last step, posted once its work is done: 0 after the favorites editor has opened,
 * 1 after the Daylight's share targets are set up; both close the dialog.
 */
public final class StepRunnable implements Runnable {
    public final FirstStartDialog dialog;
    public final int step;

    public StepRunnable(FirstStartDialog dialog, int step) {
        this.dialog = dialog;
        this.step = step;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
