/*
 * Specializes the purchase plan sheet for one of several purchase states chosen by variant.
 * Variant 0 shows a missing Play services notice with a learn more button, 1 shows a price loading
 * error, and 2 shows a cancelled subscription with a resubscribe button and the secondary offer.
 * Any other value shows the normal sheet plus buttons for the primary and secondary offers. Each
 * branch of bindContent lets the base sheet bind first and then adjusts its views. Variant 2 also
 * turns off restore and the subscription-only plan view and adds a resubscribe note to the trial
 * text, and no variant is trial eligible.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import dralalio.launcher.R;

public final class PurchaseInfoView extends PurchasePlanSheet {
    // Which purchase state this sheet shows.
    public final int variant;

    public PurchaseInfoView(Tag tag, PricesLoadedEvent pricesLoadedEvent, DialogHost dialogHost, int variant) {
        super(tag, pricesLoadedEvent, dialogHost);
        this.variant = variant;
    }

    @Override
    public void appendTrialNotice(SpannableStringBuilder spannableStringBuilder, ItemTouchCallback itemTouchCallback) {
        // Only variant 2 replaces the base notice: it falls out of the switch and appends the
        // asterisked resubscribe explanation, which pairs with the asterisk on its resubscribe
        // button.
        switch (this.variant) {
            default: {
                super.appendTrialNotice(spannableStringBuilder, itemTouchCallback);
                return;
            }
            case 2: 
        }
        Context context = this.hostActivity;
        spannableStringBuilder.append(context.getString(R.string.asterisk_at_the_beginning,
                context.getString(R.string.purchase_sub_resubscribe_explanation)));
    }

    @Override
    public final void bindContent() {
        Context context = this.hostActivity;
        TextView tertiaryButton = this.tertiaryButton;
        PricesLoadedEvent presenter = this.presenter;
        TextView infoTextView = this.infoTextView;
        TextView secondaryButton = this.secondaryButton;
        // Case 0 has no body and falls through to the Play services notice after the switch, while
        // unlisted values take the default branch.
        switch (this.variant) {
            default: {
                super.bindContent();
                ContentCache cache = presenter.getOffers();
                OfferPair primaryOffer;
                // The offers may not be loaded yet, and a null cache or a null offer leaves that
                // button as the base sheet bound it.
                if (cache != null) {
                    primaryOffer = (OfferPair) cache.primaryOffer;
                } else {
                    primaryOffer = null;
                }
                if (primaryOffer != null) {
                    secondaryButton.setVisibility(0);
                    secondaryButton.setText(this.formatOffer(primaryOffer, null));
                    secondaryButton.setOnClickListener(new OfferClickHandler(primaryOffer, 4));
                }
                OfferPair secondaryOffer;
                if (cache != null) {
                    secondaryOffer = (OfferPair) cache.secondaryOffer;
                } else {
                    secondaryOffer = null;
                }
                if (secondaryOffer != null) {
                    tertiaryButton.setVisibility(0);
                    tertiaryButton.setText(this.formatOffer(secondaryOffer, null));
                    tertiaryButton.setOnClickListener(new OfferClickHandler(secondaryOffer, 5));
                }
                return;
            }
            case 2: {
                super.bindContent();
                infoTextView.setVisibility(0);
                infoTextView.setText(R.string.purchase_sub_cancelled_explanation);
                secondaryButton.setVisibility(0);
                secondaryButton.setText(context.getString(R.string.asterisk_at_the_end,
                        context.getString(R.string.sub_button_resubscribe)));
                secondaryButton.setOnClickListener(new SheetClickHandler(10, this));
                ContentCache cache = presenter.getOffers();
                OfferPair secondaryOffer;
                if (cache != null) {
                    secondaryOffer = (OfferPair) cache.secondaryOffer;
                } else {
                    secondaryOffer = null;
                }
                if (secondaryOffer != null) {
                    tertiaryButton.setVisibility(0);
                    tertiaryButton.setText(this.formatOffer(secondaryOffer, null));
                    // Here the offer handler also receives the sheet, while the default branch
                    // passes only the offer and a number.
                    tertiaryButton.setOnClickListener(new SheetOfferClickHandler(secondaryOffer, 9, this));
                }
                return;
            }
            case 1: {
                super.bindContent();
                infoTextView.setVisibility(0);
                infoTextView.setText(R.string.purchase_error_loading_prices);
                return;
            }
            case 0: 
        }
        super.bindContent();
        infoTextView.setVisibility(0);
        infoTextView.setText(R.string.error_no_play_services);
        secondaryButton.setVisibility(0);
        secondaryButton.setText(context.getString(R.string.button_learn_more));
        secondaryButton.setOnClickListener(new SheetClickHandler(0, this));
    }

    @Override
    public boolean getRestoreEnabled() {
        // Variant 2 returns false, and every other value defers to the base sheet.
        switch (this.variant) {
            default: {
                return super.getRestoreEnabled();
            }
            case 2: 
        }
        return false;
    }

    @Override
    public boolean getOnlyShowSubPlan() {
        switch (this.variant) {
            default: {
                return super.getOnlyShowSubPlan();
            }
            case 2: 
        }
        return false;
    }

    @Override
    public final boolean isTrialEligible() {
        // Every variant, listed or not, returns false, because the empty cases only fall through
        // to the same return.
        switch (this.variant) {
            case 0: 
            case 1: 
            case 2: 
        }
        return false;
    }
}
