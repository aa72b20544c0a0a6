/*
 * Supplies an icon dialog callback for its owner. Kind 0 builds a new DialogCallbackImpl in mode
 * 1, and any other kind returns the owner's dialog from DialogOwner.dialogFor.
 */
package app.launcher;

public final class DialogCallbackProvider implements IconDialogCallback {
   public final int kind;
   public final DialogOwner owner;

   public DialogCallbackProvider(DialogOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object getCallback() {
      switch(this.kind) {
      case 0:
         return new DialogCallbackImpl(this.owner, 1);
      default:
         return DialogOwner.dialogFor(this.owner);
      }
   }
}
