/*
 * Builds a tinted drawable clipped to a shape, as a coroutine body. invoke creates a fresh task
 * with the same icon, tint source, size and path settings, sets the context on it, and runs
 * invokeSuspend at once. invokeSuspend loads the drawable, resolves the tint for the size, picks a
 * path string by index and parses it, then wraps everything in a ScaledDrawable.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import kotlin.Unit;

public final class ShapeDrawableTask extends SuspendLambda implements TriFunction {
   /**
    * The context is not a constructor argument; invoke sets it on the new task before
    * invokeSuspend reads it.
    */
   public Context context;
   public final Integer iconResId;
   public final BenefitIconFactory tintSource;
   public final int sizeDp;
   public final IconShapeType pathSource;
   public final int pathIndex;

   public ShapeDrawableTask(Integer iconResId, BenefitIconFactory tintSource, int sizeDp, IconShapeType pathSource, int pathIndex, CoroutineContinuation continuation) {
      super(3, continuation);
      this.iconResId = iconResId;
      this.tintSource = tintSource;
      this.sizeDp = sizeDp;
      this.pathSource = pathSource;
      this.pathIndex = pathIndex;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried in the incoming result before any work starts.
      ResultUtils.throwOnFailure(result);
      Context context = this.context;
      Drawable drawable = DrawableLoader.load(context, this.iconResId);
      ColorFill tint = this.tintSource.resolveTint(context, this.sizeDp);
      String pathData = ((ReshapeSettings)this.pathSource.settings).pathAt(this.pathIndex);

      Path path;
      try {
         // Only a RuntimeException thrown while parsing triggers the fallback outline.
         path = PurchaseHashHelper.parse(pathData);
      } catch (RuntimeException e) {
         // Unparseable shape data falls back to a rounded default outline.
         path = PurchaseHashHelper.parse("M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z");
      }

      return new ScaledDrawable(drawable, tint, 0.0F, path, 4);
   }

   @Override
   public final Object invoke(Object state, Object contextArg, Object continuationArg) {
      Context context = (Context)contextArg;
      CoroutineContinuation continuation = (CoroutineContinuation)continuationArg;
      BenefitIconFactory tintSource = this.tintSource;
      Integer iconResId = this.iconResId;
      IconShapeType pathSource = this.pathSource;
      int pathIndex = this.pathIndex;
      ShapeDrawableTask task = new ShapeDrawableTask(iconResId, tintSource, this.sizeDp, pathSource, pathIndex, continuation);
      task.context = context;
      // invokeSuspend contains no suspension point, so the finished drawable is returned directly
      // to the caller.
      return task.invokeSuspend(Unit.INSTANCE);
   }
}
