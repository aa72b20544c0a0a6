/*
 * Binds one FaqItem into a row and keeps whether that row is open in expanded. Both click
 * listeners and bind end in showExpanded, the only place that sets the answer's and link's
 * visibility and the arrow's turn. Each bind resets expanded from the item's expandable flag, so a
 * tap lasts only until the row is bound again.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** A question of the Pro screen's FAQ: tapping it shows or hides the answer and its link. */
public final class CategoryThumbnailHolder extends RecyclerViewHolder {
    public final PurchaseTileAdapter adapter;
    public final TextView questionView;
    public final ImageView expandButton;
    public final TextView answerView;
    public final TextView linkView;
    /**
     * Null until the first bind; the link listener reads it at tap time, so it opens the url of
     * the item bound last.
     */
    public FaqItem item;
    public boolean expanded;

    public CategoryThumbnailHolder(PurchaseTileAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.questionView = (TextView) view.findViewById(R.id.header_text_view);
        this.expandButton = (ImageView) view.findViewById(R.id.expand_button);
        this.answerView = (TextView) view.findViewById(R.id.content_text_view);
        this.linkView = (TextView) view.findViewById(R.id.button_text);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // Flipping only the flag and calling showExpanded keeps the views in step without
                // setting the texts again.
                expanded = !expanded;
                showExpanded();
            }
        });
        this.linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                FaqItem faq = item;
                if (faq != null && faq.url != null) {
                    LinkOpener.openUrl(clicked.getContext(), faq.url);
                }
            }
        });
    }

    @Override
    public final void bind(BindableItem bindableItem) {
        FaqItem faq = (FaqItem) bindableItem;
        this.item = faq;
        this.expanded = faq.expandable;
        this.questionView.setText(faq.title);
        this.answerView.setText(faq.body);
        CharSequence linkText = faq.linkText;
        // An item without its own link text gets the shared learn-more string.
        if (linkText == null) {
            linkText = this.itemView.getContext().getText(R.string.button_learn_more);
        }
        this.linkView.setText(linkText);
        showExpanded();
    }

    public final void showExpanded() {
        this.answerView.setVisibility(this.expanded ? View.VISIBLE : View.GONE);
        FaqItem faq = this.item;
        // The link shows only when the row is open and the item has a url, matching the guard in
        // the link's listener.
        this.linkView.setVisibility(this.expanded && faq != null && faq.url != null ? View.VISIBLE : View.GONE);
        // 180 degrees points the arrow the other way while the row is open.
        this.expandButton.setRotation(this.expanded ? 180f : 0f);
    }
}
