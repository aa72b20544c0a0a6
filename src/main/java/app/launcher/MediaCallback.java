/*
 * Listens to a media controller and pushes its changes into the owning MediaControlsItem. Metadata
 * updates replace the item's description and artwork and then refresh it, while playback state
 * updates go to the item's updatePlaybackState.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

public final class MediaCallback extends MediaController.Callback {
    public final MediaControlsItem owner;

    public MediaCallback(MediaControlsItem mediaControlsItem) {
        this.owner = mediaControlsItem;
    }

    @Override
    public final void onMetadataChanged(MediaMetadata mediaMetadata) {
        MediaControlsItem mediaControlsItem = this.owner;
        // Reads the controller's current metadata rather than the callback argument.
        MediaMetadata currentMetadata = mediaControlsItem.mediaController.getMetadata();
        BitmapDrawable artwork = null;
        MediaDescription mediaDescription;
        // Null metadata clears the description, which also leaves the artwork null below.
        if (currentMetadata != null) {
            mediaDescription = currentMetadata.getDescription();
        } else {
            mediaDescription = null;
        }
        mediaControlsItem.description = mediaDescription;
        if (mediaDescription != null) {
            Bitmap iconBitmap = mediaDescription.getIconBitmap();
            if (iconBitmap != null) {
                artwork = new BitmapDrawable(mediaControlsItem.context.getResources(), iconBitmap);
            }
        }
        // The artwork is always reassigned, so an item whose new description has no icon bitmap
        // drops any earlier artwork.
        mediaControlsItem.artworkDrawable = artwork;
        // Only when no inline bitmap exists and the item reports an artwork URI does it call
        // updateArtworkState before the refresh.
        if (artwork == null && mediaControlsItem.hasArtworkUri()) {
            mediaControlsItem.updateArtworkState();
        }
        mediaControlsItem.refreshItem(false);
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        // A null state is ignored, keeping the item's last playback state.
        if (playbackState != null) {
            this.owner.updatePlaybackState(playbackState, true);
        }
    }
}
