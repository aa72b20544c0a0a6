/*
 * Shows a promotion tile's title, optional description, image and optional countdown in one
 * recycled row view. The constructor looks up the four views once. bind fills them from a
 * PromoBannerItem. When the item has a countdown end, bind starts a coroutine in the adapter's
 * callbacks scope and keeps it in countdownJob.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;
import kotlinx.coroutines.Job;

public final class PromotionViewHolder extends RecyclerViewHolder {
    public final PurchaseTileAdapter adapter;
    /**
     * Holds the countdown started by the latest bind, so a later bind of this holder can cancel it
     * first.
     */
    public Job countdownJob;
    public final TextView countdownView;
    public final TextView descriptionView;
    public final ImageView imageView;
    public final TextView titleView;

    public PromotionViewHolder(PurchaseTileAdapter purchaseTileAdapter, View view) {
        super(view);
        this.adapter = purchaseTileAdapter;
        this.titleView = (TextView) view.findViewById(R.id.promotion_title);
        this.descriptionView = (TextView) view.findViewById(R.id.promotion_description);
        this.countdownView = (TextView) view.findViewById(R.id.promotion_countdown);
        this.imageView = (ImageView) view.findViewById(R.id.promotion_image);
    }

    @Override // app.launcher.BaseViewHolder
    public final void bind(BindableItem bindableItem) {
        boolean z;
        PromoBannerItem promoBannerItem = (PromoBannerItem) bindableItem;
        CharSequence str = promoBannerItem.title;
        TextView textView = this.titleView;
        textView.setText(str);
        CharSequence str2 = promoBannerItem.description;
        TextView textView2 = this.descriptionView;
        if (str2 != null) {
            // A null description and an empty one are treated alike: the view is hidden.
            z = str2.length() == 0;
        } else {
            z = true;
        }
        int i = 8;
        boolean z3 = false;
        // 0 and 8 are View.VISIBLE and View.GONE; the text is set only when the view is shown.
        textView2.setVisibility(!z ? 0 : 8);
        if (!z) {
            textView2.setText(str2);
        }
        this.imageView.setImageDrawable(promoBannerItem.image);
        Long l = promoBannerItem.countdownEnd;
        if (l != null) {
            z3 = true;
        }
        TextView textView3 = this.countdownView;
        if (z3) {
            i = 0;
        }
        textView3.setVisibility(i);
        if (l != null) {
            long longValue = l.longValue();
            Job countdownJob = this.countdownJob;
            // The old job is cancelled before a new one starts, so a rebound holder does not keep
            // the previous item's countdown running alongside the new one.
            if (countdownJob != null) {
                countdownJob.cancel(null);
            }
            PurchaseTileAdapter purchaseTileAdapter = this.adapter;
            this.countdownJob = CoroutineLauncher.launch(purchaseTileAdapter.callbacks, null, 0, new PurchaseOfferCountdown(longValue, purchaseTileAdapter, this, null), 3);
        }
    }
}
