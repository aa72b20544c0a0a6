/*
 * A tree node holding a screen controller, a dock, images, a change listener and an app list.
 * render returns a new ResizeHost built from the request, this node and those five values.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ViewStateFactory extends TreeNode {
   public final ScreenController provider;
   public final Dock factoryRef;
   public final Images binder;
   public final ChangeListener2 flags;
   public final AppList options;

   public ViewStateFactory(ScreenController provider, Dock factoryRef, Images binder, ChangeListener2 flags, AppList options) {
      this.provider = provider;
      this.factoryRef = factoryRef;
      this.binder = binder;
      this.flags = flags;
      this.options = options;
   }

   @Override
   public final Object render(BaseActivity request, Continuation continuation) {
      // A new ResizeHost is created on every render call, so nothing is cached between calls.
      return new ResizeHost(request, this, this.factoryRef, this.provider, this.binder, this.flags, this.options);
   }
}
