package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;

import kotlinx.coroutines.Job;

/**
 * The holder of the home screen's media controls row (MediaControlsItem): the artwork, the title and subtitle
 * of what plays, and the play/pause, next and previous buttons.
 */
public final class MediaViewHolder extends DismissibleViewHolder {
    public final ImageView artworkView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView playButton;
    /** The play button's icon while the session plays (it pauses), and while it doesn't (it plays). */
    public final Drawable playIcon;
    public final Drawable pauseIcon;
    /** The artwork load of the item bound last, cancelled when another starts. */
    public Job artworkJob;

    public MediaViewHolder(ItemClickListener listener, View view) {
        super(listener, view, true);
        this.artworkView = view.findViewById(R.id.icon);
        this.titleView = view.findViewById(R.id.title);
        this.subtitleView = view.findViewById(R.id.text);
        this.playButton = view.findViewById(R.id.action_play);
        this.playIcon = ContextCompat.getDrawable(this.context, android.R.drawable.ic_media_pause);
        this.pauseIcon = ContextCompat.getDrawable(this.context, android.R.drawable.ic_media_play);
        // The buttons act through MediaControlsItem.onClick by their ids.
        listener.onClick(this, this.playButton);
        listener.onClick(this, view.findViewById(R.id.action_skip_next));
        listener.onClick(this, view.findViewById(R.id.action_skip_previous));
    }

    /** Shows the artwork, fading it in when animate. */
    public final void setArtwork(Drawable drawable, boolean animate) {
        ImageView artworkView = this.artworkView;
        artworkView.setImageDrawable(drawable);
        if (animate) {
            artworkView.setAlpha(0.0f);
            artworkView.animate().alpha(1.0f);
        }
    }
}
