/*
 * Suspend block that, when invoked with a launch scope, tells the activity's wallpaper adapter
 * that item 0 changed, passing its second items as the payload, and then completes with Unit.
 */
package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WallpaperCollectionCoroutine extends SuspendBlock implements ScopedAction {
    public final WallpaperCollectionActivity activity;

    public WallpaperCollectionCoroutine(WallpaperCollectionActivity wallpaperCollectionActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = wallpaperCollectionActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        WallpaperCollectionCoroutine coroutine =
                new WallpaperCollectionCoroutine(this.activity, continuation);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed incoming result before the adapter is touched.
        ResultKt.checkFailure(obj);
        WallpaperCollectionAdapter holder = this.activity.adapter;
        // With a non-null payload, the adapter can rebind just position 0 with secondItems.
        holder.notifyItemChanged(0, holder.secondItems);
        Unit coroutines = Unit.INSTANCE;
        return coroutines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchScope scope = (LaunchScope) obj;
        WallpaperCollectionCoroutine coroutine =
                (WallpaperCollectionCoroutine) create((Continuation) obj2, scope);
        Unit coroutines = Unit.INSTANCE;

        // Runs the body directly with Unit as the resumed value and returns Unit, whatever the
        // body produced.
        coroutine.invokeSuspend(coroutines);
        return coroutines;
    }

}
