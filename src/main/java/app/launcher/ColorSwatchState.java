/*
 * Wraps a supplied coroutine context as a kotlinx CoroutineScope, so coroutines started from this
 * object run in that context; toString prints the held context.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class ColorSwatchState implements CoroutineScope {
   public final CoroutineContext coroutineContext;

   public ColorSwatchState(CoroutineContext coroutineContext) {
      super();
      this.coroutineContext = coroutineContext;
   }

   @Override
   public final String toString() {
      return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }
}
