/*
 * Resumable frame for a suspended IconCollector.collectPackageIcons call. invokeSuspend stores the
 * resumed value and calls back into that method with this frame.
 */
package app.launcher;

import java.util.Set;

public final class SetResumableState extends ContinuationFrame {
   public final IconCollector host;
   public int state;
   public Object result;
   public Object arg;
   public Set items;
   public IconCollector owner;

   public SetResumableState(IconCollector host, ContinuationFrame completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.arg = obj;
      // Sets the sign bit of state and keeps its lower bits.
      this.state |= Integer.MIN_VALUE;
      return this.host.collectPackageIcons(null, null, this);
   }
}
