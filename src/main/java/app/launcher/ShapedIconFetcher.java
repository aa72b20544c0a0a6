/*
 * Builds a shaped, tinted icon drawable as a three-argument suspend lambda. invoke makes a new
 * instance with the same settings, sets its context from the second argument, and runs
 * invokeSuspend synchronously. invokeSuspend loads the drawable resource and creates the tint fill
 * through themeSource. It reads the path string at shapeIndex from the ReshapeSettings in
 * shapeSpec, parses it into a Path, and returns a ScaledDrawable combining these.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ShapedIconFetcher extends SuspendLambda implements Function3 {
    public final int drawableRes;
    /**
     * Left unset by both constructors. invoke must set it before invokeSuspend reads it.
     */
    public Context context;
    public final IconShapeCallback themeSource;
    public final IconShapeType shapeSpec;
    public final int tintRes;
    public final int shapeIndex;

    public ShapedIconFetcher(int drawableRes, IconShapeCallback themeSource, int tintRes, IconShapeType shapeSpec, int shapeIndex, Continuation continuation) {
        super(3, continuation);
        this.drawableRes = drawableRes;
        this.themeSource = themeSource;
        this.tintRes = tintRes;
        this.shapeSpec = shapeSpec;
        this.shapeIndex = shapeIndex;
    }

    /** The shape dialog's form: the shape's path data comes from the icon shape controller's settings. */
    public ShapedIconFetcher(int drawableRes, IconShapeCallback themeSource, int tintRes, IconShapeController controller, int shapeIndex, Continuation continuation) {
        this(drawableRes, themeSource, tintRes, new IconShapeType(null, (ReshapeSettings) controller.settings), shapeIndex, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ThemeState t = (ThemeState) p0;
        Context context = (Context) p1;
        Continuation continuation = (Continuation) p2;
        IconShapeCallback themeSource = this.themeSource;
        IconShapeType shapeSpec = this.shapeSpec;
        int index = this.shapeIndex;
        ShapedIconFetcher fetcher = new ShapedIconFetcher(
                this.drawableRes, themeSource, this.tintRes, shapeSpec, index, continuation
        );
        fetcher.context = context;
        return fetcher.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure, before any loading is done.
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        Drawable drawableLayer = DrawableLoader.load(context, this.drawableRes);
        ColorFill tint = this.themeSource.createFill(context, this.tintRes);
        // shapeSpec.source must be a ReshapeSettings, otherwise this cast throws.
        String shapeData = ((ReshapeSettings) this.shapeSpec.source).getPath(this.shapeIndex);
        Path shapePath;
        try {
            shapePath = PurchaseHashHelper.parsePath(shapeData);
        } catch (RuntimeException ignored) {
            shapePath = PurchaseHashHelper.parsePath("M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z");
        }
        return new ScaledDrawable(drawableLayer, tint, 0f, shapePath, 4);
    }
}
