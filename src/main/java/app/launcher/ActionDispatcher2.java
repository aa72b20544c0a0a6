package app.launcher;

import android.content.Intent;
import android.net.Uri;

/** Rows of the advanced settings: 0 uninstalls the launcher, otherwise the backup row (SyncJob). */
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
         // The system's uninstall dialog for the launcher itself
         Intent uninstall = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", "dralalio.launcher", null));
         IntentLauncher.launch(uninstall, this.owner.activity, event.view);
         return;
      default:
         AdvancedSettingsScreen screen = this.owner;
         CoroutineLauncher.launch(screen.scope, null, 0, new SyncJob(screen, null), 3);
         return;
      }
   }
}
