/*
 * Routes a click from the advanced settings screen to one of two actions picked by kind. Kind 0
 * posts a mode-1 toggle action to the usage access toggle's runner. Any other kind launches a sync
 * job in the screen's scope.
 */
package app.launcher;

public final class ActionDispatcher2 implements ClickListener {
   public final int kind;
   public final AdvancedSettingsScreen owner;

   public ActionDispatcher2(AdvancedSettingsScreen owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(ActionEvent2 event) {
      switch(this.kind) {
      case 0:
         UsageAccessToggle toggle = this.owner.toggle;
         ToggleAction action = new ToggleAction(toggle, 1);
         ((TaskRunner)toggle.runner).post(action);
         return;
      default:
         AdvancedSettingsScreen screen = this.owner;
         CoroutineLauncher.launch(screen.scope, null, 0, new SyncJob(screen, null), 3);
         return;
      }
   }
}
