/*
 * Pairs an Android activity with its callbacks and a dialog slot that other code may assign.
 */
package app.launcher;

import android.app.Activity;

public final class ActivityHolder {
   public final Activity activity;
   public final ActivityCallbacks callbacks;
   public DialogHolder dialog;

   public ActivityHolder(Activity activity, Registry registry, ActivityCallbacks callbacks) {
      this.activity = activity;
      this.callbacks = callbacks;
   }
}
