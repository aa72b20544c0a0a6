package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

public final class WallpaperCollectionCoroutine extends SuspendBlock implements ScopedAction {
    public final WallpaperCollectionActivity activity;

    public WallpaperCollectionCoroutine(WallpaperCollectionActivity wallpaperCollectionActivity, SuspendContinuation continuation) {
        super(2, continuation);
        this.activity = wallpaperCollectionActivity;
    }

    @Override
    public final SuspendContinuation createCoroutine(SuspendContinuation continuation, Object obj) {
        WallpaperCollectionCoroutine coroutine =
                new WallpaperCollectionCoroutine(this.activity, continuation);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InjectorFactory.checkFailure(obj);
        ActivityHolder holder = this.activity.adapter;
        holder.activity(0, holder.items.secondItems);
        UnitValue coroutines = UnitValue.INSTANCE;
        return coroutines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchScope scope = (LaunchScope) obj;
        WallpaperCollectionCoroutine coroutine =
                (WallpaperCollectionCoroutine) createCoroutine((SuspendContinuation) obj2, scope);
        UnitValue coroutines = UnitValue.INSTANCE;

        coroutine.invokeSuspend(coroutines);
        return coroutines;
    }

}
