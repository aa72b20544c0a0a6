/*
 * Binds the rating header row. The constructor looks up both text views once, and bind fills them
 * from the item each time the row is shown again.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** The head of the Pro screen's reviews: the number of ratings with the tinted star beside it. */
public final class OverallRatingHolder extends RecyclerViewHolder {
    public final PurchaseTileAdapter adapter;
    public final TextView countView;
    public final TextView descriptionView;

    public OverallRatingHolder(PurchaseTileAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.countView = (TextView) view.findViewById(R.id.header_text_view);
        this.descriptionView = (TextView) view.findViewById(R.id.description);
    }

    @Override
    public final void bind(BindableItem bindableItem) {
        // The cast holds only if the adapter sends RatingHeaderItem rows to this holder; any other
        // item throws ClassCastException.
        RatingHeaderItem item = (RatingHeaderItem) bindableItem;
        this.countView.setText(item.ratingCount);
        // The star goes on the start side at its intrinsic size, so it sits left in left-to-right
        // layouts and right in right-to-left ones.
        this.countView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.star, null, null, null);
        this.descriptionView.setText(R.string.overall_rating_description);
    }
}
