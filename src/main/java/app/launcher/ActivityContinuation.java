/*
 * Continuation for ThemeController.updateDarkMode, with fields for an activity, a controller and
 * an index. Resuming stores the result and re-enters updateDarkMode with this object.
 */
package app.launcher;

import android.app.Activity;

public final class ActivityContinuation extends ContinuationImpl {
    public int index;
    public final ThemeController controller;
    public Activity activity;
    public ThemeController themeController;
    public Object result;
    public int label;

    public ActivityContinuation(ThemeController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object arg2) {
        this.result = arg2;
        // Setting the sign bit of label marks this call as a resume.
        this.label |= 0x80000000;
        return this.controller.updateDarkMode(null, this);
    }
}
