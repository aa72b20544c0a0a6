/*
 * Shows one media session's controls as an item in the home list: title, subtitle, play/pause
 * state and artwork taken from a MediaController, with play/pause and skip buttons. The
 * constructor reads the session's current metadata and playback state, registers a session
 * callback, observes theme changes, and then decides whether artwork must be loaded
 * asynchronously. bind() pushes this state into a MediaViewHolder and launches a coroutine for
 * artwork when needsArtwork is set. Playback and theme changes find the item in the adapter by
 * binary search and request a rebind. Clicks go by view id to the transport controls, or else open
 * the session's activity or the app's launcher activity, and dismissal hands the controller to the
 * notification listener's session tracker.
 */
package app.launcher;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.WallpaperThemeManager;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class MediaControlsItem extends ListItem implements SortableItem, Observer, ClickableItem, KindItem {
    /**
     * Metadata keys that hasArtworkUri checks in this order; a non-null string under any one of
     * them means artwork can be fetched by URI.
     */
    public static final String[] artUriKeys = {
        MediaMetadata.METADATA_KEY_ALBUM_ART_URI,
        MediaMetadata.METADATA_KEY_ART_URI,
        MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI
    };
    public MediaToken mediaInfo;
    public final HomeFragment adapter;
    public final float maxSwipeDistance;
    public final float minFlingOffset;
    public final SpringConfig pressSpring;
    public final SpringConfig releaseSpring;
    public final CoroutineScope coroutineScope;
    public final ActionProvider flingHelper;
    public final Tagged host;
    public final ScreenController lifecycleOwner;
    public final AppComponent paletteSource;
    public final MediaData sessionInfo;
    public final Context context;
    public final MediaController.TransportControls transportControls;
    public boolean needsArtwork;
    /**
     * Used by bind when no artwork load is needed; updateArtworkState resets it to null whenever
     * needsArtwork turns false, so bind then falls back to the tinted default icon.
     */
    public Drawable cachedIcon;
    /**
     * Built lazily by getFallbackIcon and reset to null in onChanged, so a theme change rebuilds
     * it with the new palette colors.
     */
    public TintedDrawable fallbackIcon;
    public BitmapDrawable artworkDrawable;
    public MediaDescription description;
    public Job artworkJob;
    /**
     * Starts as TRUE in the constructor; updatePlaybackState treats null as different from any new
     * value, so a null here is always overwritten.
     */
    public Boolean playing;
    public final int viewType;
    public final MediaController mediaController;
    public final MediaCallback sessionCallback;
    public final int layoutIndex;
    public final boolean enabled;
    public final int styleId;

    public MediaControlsItem(MediaData mediaData, HomeFragment fragment, ScreenController screenController, Context context, Tagged tagged, AppComponent appComponent, CoroutineScope coroutineScope, ActionProvider flingHelper) {
        super(45);
        this.sessionInfo = mediaData;
        this.adapter = fragment;
        this.lifecycleOwner = screenController;
        this.context = context;
        this.host = tagged;
        this.paletteSource = appComponent;
        this.coroutineScope = coroutineScope;
        this.flingHelper = flingHelper;
        this.mediaController = mediaData.controller;
        this.styleId = mediaData.uid;
        this.transportControls = mediaController.getTransportControls();
        this.mediaInfo = mediaData.token;
        MediaMetadata metadata = mediaController.getMetadata();
        MediaDescription description = metadata != null ? metadata.getDescription() : null;
        this.description = description;
        Bitmap iconBitmap = description != null ? description.getIconBitmap() : null;
        this.artworkDrawable = iconBitmap != null ? new BitmapDrawable(context.getResources(), iconBitmap) : null;
        // Both values are negative multiples of the minimum fling velocity. For example, a minimum
        // of 50 gives maxSwipeDistance -250 and minFlingOffset -2.5; they serve as start
        // velocities for the skip and press animations.
        this.maxSwipeDistance = -(float) ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 5.0f;
        this.minFlingOffset = -(float) ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 0.05f;
        // Compared with the release spring, the press spring has lower damping (0.6 vs 0.75) and
        // double the stiffness (400 vs 200), so press feedback bounces more and settles faster.
        SpringConfig springConfig = new SpringConfig(1.0f);
        springConfig.setDamping(0.6f);
        springConfig.setStiffness(400.0f);
        this.pressSpring = springConfig;

        SpringConfig releaseSpring = new SpringConfig(0.0f);
        releaseSpring.setDamping(0.75f);
        releaseSpring.setStiffness(200.0f);
        this.releaseSpring = releaseSpring;
        this.viewType = 6;
        this.enabled = true;
        this.layoutIndex = 3;
        this.sessionCallback = new MediaCallback(this);
        // Set before the playback state is read, so a session that reports no playback state is
        // shown as playing; notify is false because the item is not yet in the adapter to refresh.
        this.playing = Boolean.TRUE;
        PlaybackState playbackState = mediaController.getPlaybackState();
        if (playbackState != null) {
            updatePlaybackState(playbackState, false);
        }
        // The callback and theme observer are registered only after every field is assigned, so
        // events never see a half-built item; observeForever needs no lifecycle owner.
        mediaController.registerCallback(sessionCallback);
        ((WallpaperThemeManager) appComponent).getThemeChanges().observeForever(this);
        // Runs after artworkDrawable is set above, because an icon bitmap already present means no
        // asynchronous load is needed.
        updateArtworkState();
    }

    public final int getLayoutIndex() {
        return layoutIndex;
    }

    public final Drawable getFallbackIcon(Context context) {
        TintedDrawable tintedDrawable = this.fallbackIcon;
        if (tintedDrawable != null) {
            return tintedDrawable;
        }
        ColorPalette colorPalette = ((WallpaperThemeManager) this.paletteSource).getColorPalette();
        TintedDrawable tintedDrawable2 = new TintedDrawable(DrawableLoader2.load(context, R.drawable.ic_ip_cat_music), colorPalette.onPrimary, colorPalette.primary);
        this.fallbackIcon = tintedDrawable2;
        return tintedDrawable2;
    }

    /**
     * Buffering is ignored so the button does not flicker between tracks, and every other state
     * except playing counts as not playing. For example, a paused state of 2 while playing is TRUE
     * sets playing to false and, if notify is true, calls refreshItem(true); an unchanged value
     * triggers nothing.
     */
    public final void updatePlaybackState(PlaybackState playbackState, boolean notify) {
        int state = playbackState.getState();
        // 6 = buffering: keep the last known state
        if (state == 6) {
            return;
        }
        // 3 = playing
        boolean isPlaying = state == 3;
        Boolean current = this.playing;
        if (current == null || !current.equals(isPlaying)) {
            this.playing = isPlaying;
            if (notify) {
                refreshItem(true);
            }
        }
    }

    /**
     * The XOR mirrors the direction for right-to-left layouts: forward=true with RTL on yields
     * skipToPrevious. Because maxSwipeDistance is negative, skipping to next kicks the view with a
     * positive velocity and skipping to previous with a negative one, and the release spring then
     * returns translationX to 0.
     */
    public final void skipTrack(View view, boolean forward) {
        // In right-to-left layouts the swipe direction is mirrored
        boolean next = forward ^ core.LayoutState.isRtl;
        MediaController.TransportControls transportControls = this.transportControls;
        if (next) {
            transportControls.skipToNext();
        } else {
            transportControls.skipToPrevious();
        }
        AnimationHandle animationHandle = new AnimationHandle((Object) view, (AnimationProperty) AnimationHandle.TRANSLATION_X);
        animationHandle.spring = releaseSpring;
        float maxSwipeDistance = this.maxSwipeDistance;
        animationHandle.velocity = next ? -maxSwipeDistance : maxSwipeDistance;
        animationHandle.start(0.0f);
    }

    @Override
    public final void bind(DismissibleViewHolder viewHolder) {
        // Only MediaViewHolder has the title, subtitle, play button and artwork views this method
        // fills, so any other holder is rejected.
        if (!(viewHolder instanceof MediaViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        MediaDescription description = this.description;
        CharSequence title = description != null ? description.getTitle() : null;
        String normalizedTitle = title != null ? CursorUtil.normalize(title) : null;
        TextView textView = mediaViewHolder.titleView;
        // Text is set only when the normalized title differs; setting it again would reset a
        // scrolling marquee, which needs the view to be selected.
        if (!Objects2.equals(CursorUtil.normalize(textView.getText()), normalizedTitle)) {
            textView.setText(normalizedTitle);
            textView.setSelected(true);
        }
        MediaDescription currentDescription = this.description;
        mediaViewHolder.subtitleView.setText(currentDescription != null ? currentDescription.getSubtitle() : null);
        mediaViewHolder.playButton.setImageDrawable(Objects2.equals(this.playing, Boolean.TRUE) ? mediaViewHolder.playIcon : mediaViewHolder.pauseIcon);
        // Artwork priority: the decoded icon bitmap, then cachedIcon or the fallback icon when no
        // load is needed, otherwise an asynchronous load.
        BitmapDrawable bitmapDrawable = this.artworkDrawable;
        if (bitmapDrawable != null) {
            mediaViewHolder.setArtwork(bitmapDrawable, false);
        } else if (!this.needsArtwork) {
            Drawable drawable = this.cachedIcon;
            mediaViewHolder.setArtwork(drawable == null ? getFallbackIcon(mediaViewHolder.context) : drawable, false);
        } else {
            Job launch = CoroutineLauncher.launch(this.coroutineScope, null, 0, new LoadDrawableCoroutine(this, mediaViewHolder, null), 3);
            // Holders are recycled, so any load still running for this holder is cancelled so it
            // cannot draw over the new artwork; the job is also kept on the item so
            // updateArtworkState can cancel it.
            Job previousJob = mediaViewHolder.artworkJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            mediaViewHolder.artworkJob = launch;
            this.artworkJob = launch;
        }
    }

    @Override
    public final void onClick(IconPack itemActionHandler, DismissibleViewHolder viewHolder, View view) {
        int id = view.getId();
        View itemView = viewHolder.itemView;
        switch (id) {
            // Toggles based on the last known state, then plays two scale animations on the button
            // using the press spring, each starting with a small negative velocity and targeting
            // 1.0.
            case R.id.action_play: {
                boolean active = Objects2.equals(this.playing, Boolean.TRUE);
                MediaController.TransportControls transportControls = this.transportControls;
                if (active) {
                    transportControls.pause();
                } else {
                    transportControls.play();
                }

                SpringConfig cfg = pressSpring;
                float velocity = minFlingOffset;
                AnimationHandle pressAnimation = new AnimationHandle((Object) view, (AnimationProperty) AnimationHandle.SCALE_PRESS);
                pressAnimation.spring = cfg;
                pressAnimation.velocity = velocity;
                pressAnimation.start(1.0f);
                AnimationHandle releaseAnimation = new AnimationHandle((Object) view, (AnimationProperty) AnimationHandle.SCALE_RELEASE);
                releaseAnimation.spring = cfg;
                releaseAnimation.velocity = velocity;
                releaseAnimation.start(1.0f);
                break;
            }
            case R.id.action_skip_next:
                skipTrack(itemView, true);
                break;
            case R.id.action_skip_previous:
                skipTrack(itemView, false);
                break;
            default: {
                // Reports the click, lets the token handle it, then tries the session's own
                // activity, and as a last resort starts the launcher activity of the session's
                // package.
                IconKey key = mediaInfo.key;
                ((ItemClickCallbacks) itemActionHandler.cache.callbacks).onClick(key);
                if (!mediaInfo.handleClick(host, view)) {
                    PendingIntent sessionActivity = mediaController.getSessionActivity();
                    ApiKeyBuilder helper = ApiKeyBuilder.DEFAULT;
                    if (sessionActivity != null && ApiKeyBuilder.tryLaunchSessionActivity(context, view, sessionActivity, null)) {
                        break;
                    }
                    Intent flags = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(mediaController.getPackageName());
                    int measuredWidth = view.getMeasuredWidth();
                    ActivityOptions options;
                    // Scale up from a centered square of the view
                    if (measuredWidth >= view.getMeasuredHeight()) {
                        int i = measuredWidth - view.getMeasuredHeight();
                        options = ActivityOptions.makeScaleUpAnimation(view, i / 2, 0, view.getMeasuredHeight(), view.getMeasuredHeight());
                    } else {
                        int i = view.getMeasuredHeight() - measuredWidth;
                        options = ActivityOptions.makeScaleUpAnimation(view, 0, i / 2, measuredWidth, measuredWidth);
                    }
                    ApiKeyBuilder.startIntent(helper, context, flags, ActivityOptionsHelper.toBundle(options), 8);
                }
                break;
            }
        }
    }

    /**
     * Returns false when the feature flag is off or the session has no metadata; the loop bound of
     * 3 matches the length of artUriKeys.
     */
    public final boolean hasArtworkUri() {
        if (!FeatureFlags.artworkEnabled) {
            return false;
        }
        MediaMetadata metadata = mediaController.getMetadata();
        if (metadata == null) {
            return false;
        }
        String[] keys = MediaControlsItem.artUriKeys;
        int i = 0;
        int length = 3;
        while (i != length) {
            if (metadata.getString(keys[i]) != null) {
                return true;
            }
            i++;
        }
        return false;
    }

    public final void refreshItem(boolean invalidate) {
        // Binary search needs adapter.items sorted by adapter.comparator; a negative result means
        // the item is not listed and nothing is refreshed. invalidate sends payload 2 through
        // notifyItemChanged, otherwise the notifier's rebind is used.
        int i = Collections.binarySearch(adapter.items, this, adapter.comparator);
        if (i >= 0) {
            AdapterNotifier notifier = adapter.adapterNotifier;
            if (invalidate) {
                Integer payload = 2;
                notifier.delegate.notifyItemChanged(i, payload);
            } else {
                notifier.rebind(i);
            }
        }
    }

    @Override
    public final int compareTo(Object other) {
        return ItemComparator.compare(this, (ListItem) other);
    }

    @Override
    public final int compareItems(SortableItem item) {
        return ItemComparator.compare(this, (ListItem) item);
    }

    @Override
    public final boolean onItemLongClick(Object viewHolder, DismissibleViewHolder fragment, View view) {
        // Long clicks are always consumed: the result is true even though the started usage flow
        // runs on its own.
        ToggleState componentState = this.flingHelper.resolve(this.lifecycleOwner);
        RetryTask task = new RetryTask(false, componentState);
        ((UsageRepository) componentState.repository).startUsageFlow(task);
        return true;
    }

    @Override
    public final boolean canDismissAt(int foregroundId) {
        MediaToken info = mediaInfo;
        boolean notificationBacked = info.notificationBacked;
        Tagged host = this.host;
        boolean hasDelegate;

        if (notificationBacked) {
            hasDelegate = info.isHandledBy(host);
        } else {
            transportControls.stop();
            NotificationListener listener = NotificationListenerHolder.getListener();
            if (listener == null) {
                ErrorLogger.log(new IllegalStateException("Listener is null"));
                hasDelegate = false;
            } else {
                MediaSessionTracker tracker = listener.mediaSessionTracker;
                Object packages = tracker.packages;
                MediaController controller = mediaController;
                String packageName = controller.getPackageName();
                // Each set is copied into a new LinkedHashSet that keeps order, sized for one
                // extra entry and deduplicating a package already present, then assigned back, so
                // holders of the old set never see it change.
                AbstractCollection newPackages = new LinkedHashSet<>(CollectionUtils.mapCapacity(((Set) packages).size() + 1));
                newPackages.addAll((Collection) packages);
                newPackages.add(packageName);
                tracker.packages = (Set) newPackages;
                Object controllers = tracker.controllers;
                AbstractCollection newControllers = new LinkedHashSet<>(CollectionUtils.mapCapacity(((Set) controllers).size() + 1));
                newControllers.addAll((Collection) controllers);
                newControllers.add(controller);
                tracker.controllers = (Set) newControllers;
                // The tracker gets its own callback on the controller and publishes its snapshot
                // so observers pick up the added session.
                controller.registerCallback(new TrackerCallback(tracker, controller));
                tracker.publish(tracker.snapshot);
                hasDelegate = true;
            }
        }
        return hasDelegate;
    }

    @Override
    public final void onChanged(Object palette) {
        fallbackIcon = null;
        refreshItem(false);
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    public final int getStableId() {
        // Every instance reports the same stable id of 0.
        return 0;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Cancels any running artwork load before deciding again. Artwork is needed only when no
     * bitmap is present and either the large-icon flag is on with a notification large icon, or
     * hasArtworkUri is true, since && binds tighter than ||.
     */
    public final void updateArtworkState() {
        Job job = artworkJob;
        if (job != null) {
            job.cancel(null);
        }
        boolean needs;
        if (artworkDrawable == null) {
            MediaToken info = mediaInfo;
            needs = FeatureFlags.largeIconEnabled && info.notification.getLargeIcon() != null || hasArtworkUri();
        } else {
            needs = false;
        }
        needsArtwork = needs;
        if (!needs) {
            cachedIcon = null;
        }
    }

    @Override
    public final String toString() {
        return "Mhsi()";
    }

    public static final MediaControlsCompanion Companion = new MediaControlsCompanion();
}
