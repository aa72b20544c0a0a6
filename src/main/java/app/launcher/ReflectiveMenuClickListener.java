/*
 * Handles menu item clicks in one of two modes, fixed by the constructor used. Mode 0 calls a
 * reflected Method on a target object. Mode 1 maps the item through an ItemMapper and forwards it
 * to another listener. The two Object fields hold different types in each mode. The no-arg
 * constructor sets mode 0 and leaves both fields to be assigned before any click.
 */
package app.launcher;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class ReflectiveMenuClickListener implements MenuItem.OnMenuItemClickListener {
   public static final Class[] menuItemParamTypes = new Class[]{MenuItem.class};
   public final int mode;
   public Object childMapper;
   public Object childListener;

   public ReflectiveMenuClickListener() {
      this.mode = 0;
   }

   public ReflectiveMenuClickListener(ItemMapper mapper, MenuItem.OnMenuItemClickListener listener) {
      this.mode = 1;
      this.childMapper = mapper;
      this.childListener = listener;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      switch(this.mode) {
      case 0: {
         // Mode 0: childMapper is a Method invoked reflectively on childListener
         Method method = (Method)this.childMapper;
         try {
            if (method.getReturnType() == boolean.class) {
               // A handler that returns boolean decides the result itself, and a handler with any
               // other return type counts as having consumed the click.
               return (Boolean)method.invoke(this.childListener, item);
            }
            method.invoke(this.childListener, item);
            return true;
         } catch (Exception e) {
            // Any reflection or handler failure is rethrown unchecked, with the original exception
            // kept as the cause.
            throw new RuntimeException(e);
         }
      }
      default: {
         // The forwarded listener sees the mapped item, not the one the menu passed in.
         MenuItem mappedItem = ((ItemMapper)this.childMapper).map(item);
         return ((MenuItem.OnMenuItemClickListener)this.childListener).onMenuItemClick(mappedItem);
      }
      }
   }
}
