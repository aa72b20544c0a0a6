/*
 * Runs one of many unrelated two-argument UI and background actions, picked by the integer kind
 * fixed at construction. Each case casts the two invoke arguments and the stored owner and payload
 * to the types that action expects, so the kind must match the objects given to the constructor or
 * a ClassCastException follows. Most cases either fill a row's views directly or launch a task
 * through BuildersKt.layout$default on some scope, handing it the owner and payload. The wallpaper
 * case loads the full image into the expanded view and animates it out of the clicked thumbnail.
 * Every case returns Unit.INSTANCE.
 */
package app.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

/**
 * All three fields are final and set once, so an instance always performs the same action with the
 * same captured objects.
 */
public final class WallpaperActionHandler implements ScopedAction {
    // Selects which of the bundled actions this instance performs.
    public final int kind;
    /**
     * Cast to a different type per case, e.g. DetailsAdapter for kinds 0 and 1 and FontManager for
     * kind 2.
     */
    public final Object owner;
    /**
     * Cast per case as well; in kind 10 it is the text handed to the transition task, and in the
     * default case a MeasureResult.
     */
    public final Object payload;

    /**
     * Argument order differs from field order: owner comes first, kind second, payload third.
     */
    public WallpaperActionHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * Always builds a kind 10 handler; the cast means action must also be a SuspendLambda, or
     * construction throws ClassCastException.
     */
    public WallpaperActionHandler(ScopedAction action, CharSequence charSequence) {
        this.kind = 10;
        this.owner = (SuspendLambda) action;
        this.payload = charSequence;
    }

    @Override
    public final Object invoke(Object first, Object obj) {
        // Any kind not listed, including negatives and values above 16, falls to the default
        // widget-height case.
        switch (this.kind) {
            case 0:
                View p0 = (View) first;
                LayoutListItem p1 = (LayoutListItem) obj;
                DetailsAdapter detailsAdapter = (DetailsAdapter) this.owner;
                // Kinds 0 and 1 differ only in the holder type cast from payload, ItemViewHolder
                // here and CheckableHolder below.
                detailsAdapter.binder.bind(p1, (ItemViewHolder) this.payload, p0);
                return Unit.INSTANCE;
            case 1:
                View p02 = (View) first;
                LayoutListItem p12 = (LayoutListItem) obj;
                DetailsAdapter detailsAdapter2 = (DetailsAdapter) this.owner;
                detailsAdapter2.binder.bind(p12, (CheckableHolder) this.payload, p02);
                return Unit.INSTANCE;
            case 2:
                ItemViewScope init = (ItemViewScope) first;
                TextView headerTextView = (TextView) ((View) obj).findViewById(R.id.header_text_view);
                LinearInterpolator interpolator = new LinearInterpolator();
                final Typeface josefinSansTypeface = ((FontManager) this.owner).getJosefinSansTypeface();
                headerTextView.setTypeface(josefinSansTypeface);
                // The header starts fully transparent; the launched HeaderTextTask is given this
                // view and the linear interpolator.
                headerTextView.setAlpha(0.0f);
                BuildersKt.layout$default(init.coroutineScope, null, 0, new HeaderTextTask(init, headerTextView, interpolator, (Launcher) this.payload, null), 3);
                return Unit.INSTANCE;
            case 3:
                ItemViewScope init2 = (ItemViewScope) first;
                View adapterView = (View) obj;
                AppCompatImageView iconImageView = (AppCompatImageView) adapterView.findViewById(R.id.icon_image_view);
                ((TextView) adapterView.findViewById(R.id.content_text_view)).setText(((Coroutine) this.owner).title);
                iconImageView.setImageDrawable((Drawable) this.payload);
                return Unit.INSTANCE;
            case 4:
                ThemeState sub = (ThemeState) first;
                ThemeKey token = (ThemeKey) obj;
                ThemeHolder themeHolder = (ThemeHolder) this.owner;
                // Work runs only on a changed key: the new key is stored before CacheTrimJob
                // launches, so keys A then A launch one job, while A then B launch two.
                if (!token.equals(themeHolder.key)) {
                    themeHolder.key = token;
                    BuildersKt.layout$default(sub.coroutineScope, null, 0, new CacheTrimJob((IconAdapter) this.payload, sub, null), 3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 5:
                ActionEvent register = (ActionEvent) first;
                View eventView = (View) obj;
                NotificationSettings notificationSettings = (NotificationSettings) this.owner;
                boolean z = FeatureFlags.notificationsEnabled;
                // With the flag on and the permission missing, only the request task launches;
                // with the flag off or the permission granted, the dialog continuation is posted
                // instead.
                if (z && !((PermissionManager) notificationSettings.context).isGranted("android.permission.POST_NOTIFICATIONS")) {
                    BuildersKt.layout$default(notificationSettings.channelType, null, 0, new PermissionRequestTask(notificationSettings, register, null), 3);
                    return Unit.INSTANCE;
                }
                Objects2.post(notificationSettings.kind, new DialogContinuation((ContextHolder2) this.payload, 24, notificationSettings));
                return Unit.INSTANCE;
            case 6:
                PurchaseAnimationOverlay animationView = (PurchaseAnimationOverlay) first;
                View sender = (View) obj;
                // The scope comes from ColorResolver.resolve on the overlay's app context rather
                // than from the overlay itself.
                BuildersKt.layout$default(ColorResolver.resolve(animationView.appContext), null, 0, new LabelTask((Sentinel) this.owner, (ActionErrorSink) this.payload, null), 3);
                return Unit.INSTANCE;
            case 7:
                WeatherWidget weatherLocation = (WeatherWidget) first;
                WidgetJobInfo attachment = (WidgetJobInfo) obj;
                ResizeHost resizeHost = (ResizeHost) this.owner;
                kotlin.ranges.IntRange hostHeightRange = ((WidgetHostManager) resizeHost.widgetHostManager).measure(weatherLocation).height;
                // The current pixel height is clamped to the host's allowed range, then divided by
                // density to give dp; e.g. 500 px with range 100..400 and density 2.0 gives 400 /
                // 2.0 = 200 before ErrorLogger.toInt.
                attachment.backoffPolicyCode = ErrorLogger.toInt(RangesKt.coerceIn(((ResizeHandleWidgetHolder) this.payload).currentHeight, hostHeightRange) / resizeHost.context.getResources().getDisplayMetrics().density);
                return Unit.INSTANCE;
            case 8:
                ThemeState inputBinder = (ThemeState) first;
                View view = (View) obj;
                IconPackLoader iconPackLoader = (IconPackLoader) this.owner;
                // Refresh runs on the loader's fallbackIcon scope, not on the caller's ThemeState.
                BuildersKt.layout$default(iconPackLoader.fallbackIcon, null, 0, new RefreshLambda(iconPackLoader, (IconTarget) this.payload, null), 3);
                return Unit.INSTANCE;
            case 9:
                ItemViewScope init3 = (ItemViewScope) first;
                View adapterView2 = (View) obj;
                AppCompatImageView iconImageView2 = (AppCompatImageView) adapterView2.findViewById(R.id.icon_image_view);
                ((TextView) adapterView2.findViewById(R.id.content_text_view)).setText(((IconTarget) this.owner).title);
                iconImageView2.setImageDrawable((Drawable) this.payload);
                return Unit.INSTANCE;
            case 10:
                final ItemViewScope init4 = (ItemViewScope) first;
                final View view2 = (View) obj;
                AppCompatImageView iconImageView3 = (AppCompatImageView) view2.findViewById(R.id.icon_image_view);
                TextView textView = (TextView) view2.findViewById(R.id.content_text_view);
                final View findViewById = view2.findViewById(R.id.container_to_animate);
                // Matches the SuspendLambda cast done in the second constructor.
                final ScopedAction action = (ScopedAction) (SuspendLambda) this.owner;
                final CharSequence charSequence = (CharSequence) this.payload;
                // All three views are looked up here, before the task starts, and passed to it
                // along with the action and text.
                BuildersKt.layout$default(init4.coroutineScope, null, 0, new ItemTransitionTask(findViewById, action, view2, iconImageView3, textView, charSequence, null), 3);
                return Unit.INSTANCE;
            case 11:
                ItemViewScope init5 = (ItemViewScope) first;
                View shapeCompat = (View) obj;
                // Here owner is a String and payload a Drawable, both passed straight to the task
                // with the view.
                BuildersKt.layout$default(init5.coroutineScope, null, 0, new HeaderRevealContinuation(shapeCompat, (String) this.owner, (Drawable) this.payload, null), 3);
                return Unit.INSTANCE;
            case 12:
                ThemeState onMenuItemClick = (ThemeState) first;
                View view3 = (View) obj;
                final ToggleState toggleState = (ToggleState) this.owner;
                // The listener gets a snapshot of the handler's current state and flag; busy is
                // cleared only after this update and the dispatch below.
                toggleState.listener.update(new ToggleUpdate(toggleState.handler.state, toggleState.handler.flag));
                Objects2.dispatch(toggleState.scheduler, ((DialogBuilder) this.payload).host, false, null, 4);
                toggleState.setBusy(false);
                return Unit.INSTANCE;
            case 13:
                ActionEvent invokeOnCompletion = (ActionEvent) first;
                View sub2 = (View) obj;
                UpdateTipManager updateTipManager = (UpdateTipManager) this.owner;
                // The triggering ActionEvent itself is passed to the task along with the app
                // update info.
                BuildersKt.layout$default(updateTipManager.mainHandler, null, 0, new UpdateTipCoroutine(updateTipManager, (com.google.android.play.core.appupdate.AppUpdateInfo) this.payload, invokeOnCompletion, null), 3);
                return Unit.INSTANCE;
            case 14:
                View renderTask = (View) first;
                WallpaperItem data = (WallpaperItem) obj;
                WallpaperCollectionActivity wallpaperCollectionActivity = ((WallpaperCollectionAdapter) this.owner).hostActivity;
                WallpaperTileHolder binding = (WallpaperTileHolder) this.payload;
                // One flag instance is shared by the image callback and the end task below; it
                // stays true when the zoom transition runs and is set false on the other branch.
                final BooleanFlag flag = new BooleanFlag();
                flag.value = true;
                wallpaperCollectionActivity.isSettingWallpaper = false;
                RecyclerView recyclerView = wallpaperCollectionActivity.recyclerView;
                if (recyclerView == null) {
                    recyclerView = null;
                }
                // Stopping the scroll keeps the clicked thumbnail in place before
                // TransitionData.compute reads it.
                recyclerView.stopScroll();
                wallpaperCollectionActivity.resumeToggle.setEnabled(true);
                ImageView clickedView = binding.thumbnail;
                wallpaperCollectionActivity.fromImage = clickedView;
                // The expanded view is loaded and animated only when the thumbnail's tag is a
                // ZoomableImageView; any other tag posts a UI action on the root view instead.
                if (ErrorLogger.tagOf(clickedView) != null && ErrorLogger.tagOf(clickedView) instanceof ZoomableImageView) {
                    ImageView target = wallpaperCollectionActivity.expandedWallpaperView;
                    if (target == null) {
                        target = null;
                    }
                    WallpaperInfo wallpaper = data.info;
                    String url = WallpaperItem.imageUrl(wallpaper.path);
                    ImageLoader loader = ImageLoader.get(target.getContext());
                    ImageRequestBuilder builder = new ImageRequestBuilder(target.getContext());
                    builder.data = url;
                    builder.target(target);
                    String str = wallpaper.thumb;
                    // A thumbnail key is set only when the wallpaper has a thumb.
                    builder.thumbKey = str != null ? new TextValue(str) : null;
                    // Path and kind together form the key, e.g. path a/b.jpg with kind 2 gives
                    // a/b.jpg|2, so one image shown under different kinds is cached under separate
                    // entries; the same string is used as the memory key.
                    String cacheKey = wallpaper.path + "|" + data.kind;
                    builder.cacheKey = cacheKey != null ? new TextValue(cacheKey) : null;
                    builder.memoryKey = cacheKey;
                    builder.callback = new ImageCallback(flag, wallpaperCollectionActivity, flag, 29);
                    loader.enqueue(builder.build());
                    ImageView target2 = wallpaperCollectionActivity.expandedWallpaperView;
                    if (target2 == null) {
                        target2 = null;
                    }
                    AnimationTask endTask = new AnimationTask(wallpaperCollectionActivity, 9, flag);
                    TransitionData transitionData = TransitionData.compute(clickedView, target2);
                    // With the pivot at the top-left corner, scaling keeps that corner fixed,
                    // which matches animating View.X and View.Y to the rectangles' left and top.
                    target2.setPivotX(0.0f);
                    target2.setPivotY(0.0f);
                    AnimatorSet set = new AnimatorSet();
                    // The 16 dp value is divided by the start scale so it looks 16 dp on screen
                    // while the view is drawn scaled; e.g. density 3 and scale 0.25 give 48 / 0.25
                    // = 192 px, shown as 48 px at quarter size, animating to 0.
                    float f = target2.getResources().getDisplayMetrics().density * 16.0f;
                    float f2 = transitionData.scale;
                    RectF startData = transitionData.sourceRect;
                    RectF endData = transitionData.targetRect;
                    AnimatorSet.Builder play = set.play(TransitionData.createClipAnimator(target2, startData, endData, f / f2, 0.0f));
                    // Position, scale and clip run together: the view moves from the start
                    // rectangle's corner to the target's while scaling from the computed factor up
                    // to 1.
                    play.with(ObjectAnimator.ofFloat(target2, View.X, transitionData.startRect.left, endData.left));
                    play.with(ObjectAnimator.ofFloat(target2, View.Y, transitionData.startRect.top, endData.top));
                    play.with(ObjectAnimator.ofFloat(target2, View.SCALE_X, f2, 1.0f));
                    play.with(ObjectAnimator.ofFloat(target2, View.SCALE_Y, f2, 1.0f));
                    // The listener gets the view and endTask, which holds the activity and the
                    // shared flag.
                    set.addListener(new ViewAnimatorListener(target2, 0, endTask));
                    set.setInterpolator(new DecelerateInterpolator());
                    // The whole transition takes 300 ms and slows toward its end.
                    set.setDuration(300L);
                    set.start();
                    // Made visible only after the animators are set up and started, so it first
                    // shows at the thumbnail's position and scale.
                    target2.setVisibility(0);
                } else {
                    flag.value = false;
                    // The flag was cleared first, so anything holding it sees false.
                    UiTasks.post(wallpaperCollectionActivity.getRootView(), new UiActionLambda(19, new EditorActionHandler(6, wallpaperCollectionActivity)));
                }
                return Unit.INSTANCE;
            case 15:
                // A collapsed category's tile: open the category
                ((WallpaperCollectionAdapter) this.owner).setSelected(((WallpaperCategoryItem) obj).label, true);
                return Unit.INSTANCE;
            case 16:
                // An open category's header: close it
                ((WallpaperCollectionAdapter) this.owner).setSelected(((HeaderItem) obj).text, false);
                return Unit.INSTANCE;
            default:
                WeatherWidget weatherLocation2 = (WeatherWidget) first;
                WidgetJobInfo attachment2 = (WidgetJobInfo) obj;
                WidgetBinder widgetBinder = (WidgetBinder) this.owner;
                MeasureResult measured = ((WidgetHostManager) widgetBinder.widgetHostManager).measure(weatherLocation2);
                kotlin.ranges.IntRange defaultHeightRange = ((MeasureResult) this.payload).height;
                kotlin.ranges.IntRange hostHeightRange2 = measured.height;
                // The first value of the payload's default range is clamped to the host's measured
                // range, then converted to dp; e.g. default 50..200, host 80..300 and density 2
                // give 80 / 2 = 40 before ErrorLogger.toInt.
                attachment2.backoffPolicyCode = ErrorLogger.toInt(RangesKt.coerceIn(defaultHeightRange.getFirst(), hostHeightRange2) / widgetBinder.context.getResources().getDisplayMetrics().density);
                return Unit.INSTANCE;
        }
    }
}
