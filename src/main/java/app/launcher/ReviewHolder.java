/*
 * Binds a ReviewItem to the author, text and (for kind 0) rating views, and keeps that item so a
 * tap can act on it. The tap adds to the adapter's items a copy of the review with its disabled
 * flag flipped. In bind, that flag decides whether the text is shown in full or folded.
 */
package app.launcher;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import dralalio.launcher.R;

/** A review tile of the Pro screen: kind 0 with its star rating, 1 without. A tap shows the whole text or folds it. */
public final class ReviewHolder extends RecyclerViewHolder {
    // Lines of a folded review.
    public static final int FOLDED_LINES = 4;

    public final PurchaseTileAdapter adapter;
    public final int kind;
    public final TextView authorView;
    public final TextView textView;
    public final RatingBar ratingBar;
    public ReviewItem item;

    public ReviewHolder(PurchaseTileAdapter adapter, View view, int kind) {
        super(view);
        this.adapter = adapter;
        this.kind = kind;
        this.authorView = (TextView) view.findViewById(R.id.header_text_view);
        this.textView = (TextView) view.findViewById(R.id.content_text_view);
        // Only kind 0 tiles look up a rating bar; for kind 1 it stays null, and bind never touches
        // it.
        this.ratingBar = kind == 0 ? (RatingBar) view.findViewById(R.id.rating_bar) : null;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                ReviewItem review = item;
                // A tap before the first bind finds no item and does nothing.
                if (review != null) {
                    ReviewHolder.this.adapter.items.add(review.withEnabled(!review.disabled));
                }
            }
        });
    }

    @Override
    public final void bind(BindableItem bindableItem) {
        ReviewItem review = (ReviewItem) bindableItem;
        this.item = review;
        this.authorView.setText(review.author);
        // The avatar drawable is placed at the start of the author line.
        this.authorView.setCompoundDrawablesRelativeWithIntrinsicBounds(review.avatar, null, null, null);
        this.textView.setText(review.text);
        // When disabled is true the text is expanded, so there is no line cap; otherwise the text
        // is folded to FOLDED_LINES (4) lines.
        this.textView.setMaxLines(review.disabled ? Integer.MAX_VALUE : FOLDED_LINES);
        if (this.kind == 0) {
            // The cast to RatedReviewItem is made only for kind 0, the only kind that has a rating
            // bar.
            this.ratingBar.setRating(((RatedReviewItem) review).rating);
        }
    }
}
