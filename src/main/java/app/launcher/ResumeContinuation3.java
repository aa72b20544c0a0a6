/*
 * Holds the suspended state for IconPackLoader.loadPack, and on resume stores the result and calls
 * loadPack again with itself as the continuation.
 */
package app.launcher;

public final class ResumeContinuation3 extends ContinuationBase {
   public int label;
   public Object result;
   public ScreenController collector;
   public IconTarget emitter;
   public final IconPackLoader outer;
   public IconPackLoader state;

   public ResumeContinuation3(IconPackLoader outer, ContinuationBase completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the sign bit of label and keeps its lower bits, so label 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return this.outer.loadPack(null, null, null, this);
   }
}
