package app.launcher;

public final class ColorSwatchState implements CoroutineScope {
   public final Transformer coroutineContext;

   public ColorSwatchState(Transformer coroutineContext) {
      super();
      this.coroutineContext = coroutineContext;
   }

   @Override
   public final String toString() {
      return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
   }

   @Override
   public final Transformer getCoroutineContext() {
      return this.coroutineContext;
   }
}
