/*
 * Inflates the badged home-tile layout into the parent without attaching it, hands it to
 * IconHeaderHolder with fixed arguments, and keeps the badge ImageView for callers.
 */
package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

public final class BadgedTileViewHolder extends IconHeaderHolder {
    public final ImageView badgeView;

    public BadgedTileViewHolder(ItemClickListener itemClickListener, ViewGroup viewGroup) {
        super(itemClickListener, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_tile_badged, viewGroup, false), 2, false, 24);
        this.badgeView = itemView.findViewById(R.id.badge);
    }
}
