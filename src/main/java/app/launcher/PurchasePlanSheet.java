/*
 * Builds the text for an abstract purchase-plan sheet: a header line of links and notices, and
 * two-line button labels for an offer. bindContent, which refresh also calls, reads the
 * presenter's offers and user data. It appends an account line, the renewal and trial notice, and
 * help, plans and restore links, then puts the result in the header view. buildPriceText turns an
 * offer and an optional reference offer into a label line plus a smaller HTML price line with
 * reduced price, discount, trial and asterisk parts. Subclasses supply trial eligibility.
 */
package app.launcher;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.NoWhenBranchMatchedException;

public abstract class PurchasePlanSheet extends PurchaseAnimationOverlay {
    /**
     * Source of the offer cache and user data read on every bind.
     */
    public final PricesLoadedEvent presenter;
    /**
     * Set to the secondary button in the constructor, so that button is what getLabelView returns.
     */
    public final TextView defaultFocusView;
    public final TextView headerTextView;
    public final TextView infoTextView;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final TextView tertiaryButton;
    public final PriceFormatter priceFormatter;
    public final PurchaseSource callbacks;

    /**
     * True when the config shows the monthly plan or the "only_show_sub_plan" setting is on; adds
     * the view-plans or go-back link to the header.
     */
    public final boolean onlyShowSubPlan;
    /**
     * The constructor always sets this to true; the getter is what bindContent reads.
     */
    public final boolean restoreEnabled;

    public static final EmptyHolder Companion = new EmptyHolder();

    /**
     * When false, an asterisk goes before the renewal notice and after every non-lifetime price
     * line.
     */
    public abstract boolean isTrialEligible();

    public boolean getRestoreEnabled() {
        return restoreEnabled;
    }

    @Override public final TextView getLabelView() {
        return defaultFocusView;
    }

    public boolean getOnlyShowSubPlan() {
        return onlyShowSubPlan;
    }

    /** Redrawing the sheet binds its content again. */
    @Override public void refresh() {
        bindContent();
    }

    @Override public void bindContent() {
        // A missing setting counts as true, so the help link is shown unless the setting turns it
        // off.
        Boolean bool = styleRes.settings.getBoolean("purchase_screen_show_help_in_sheet");
        final boolean nullFallback = bool != null? bool.booleanValue() : true;

        PricesLoadedEvent presenter = this.presenter;
        ContentCache cache = presenter.getOffers();
        OfferPair primaryOffer = cache != null ? (OfferPair) cache.primary : null;
        // Uses the primary offer and falls back to the secondary one. With no cache or no offers,
        // the trial status becomes TrialStatusNone.
        OfferPair offer = primaryOffer != null ? primaryOffer : (cache != null ? (OfferPair) cache.secondary : null);
        ItemTouchCallback trialStatus = offer != null ? offer.current.trial : TrialStatusNone.INSTANCE;

        UserData user = presenter.getUserData();
        String email = user != null ? user.email : null;

        SpannableStringBuilder sb = new SpannableStringBuilder();

        // The account line appears only when user data has an email. An unlinked account gets the
        // line as a clickable span that carries the user.
        if (email != null) {
            String string = hostActivity.getString(R.string.account_signed_in_as, email);
            if (user.linkStatus.linked) {
                sb.append(string);
            } else {
                sb.append(string, new ClickableLink(new DialogContinuation(this, 27, user)), 0);
            }

            ColorResolver.apply(sb);
        }

        // The renewal and trial notice is added only when at least one offer is loaded.
        if (cache != null && cache.primary != null || cache != null && cache.secondary != null) {
            this.appendTrialNotice(sb, trialStatus);
            ColorResolver.apply(sb);
        }

        if (nullFallback) {
            sb.append(hostActivity.getText(R.string.button_help), new ClickableLink(new PurchaseClickAction(this, 0)), 0);
        }

        // Each " • " separator is written only when an earlier link is already in the builder, so
        // no leading separator appears.
        if (this.getOnlyShowSubPlan()) {
            if (nullFallback) {
                sb.append(" • ");
            }

            CharSequence cs = hostActivity.getText(purchaseViewModel.hasExternalPlan ? R.string.button_go_back : R.string.purchase_view_plans);
            sb.append(cs, (new ClickableLink(new PurchaseClickAction(this, 1))), 0);
        }

        if (this.getRestoreEnabled()) {
            // Restore needs a separator if either the help link or the plans link came before it.
            if (nullFallback || this.getOnlyShowSubPlan()) {
                sb.append((CharSequence) " • ");
            }

            sb.append(hostActivity.getText(R.string.restore_membership), new ClickableLink(new PurchaseClickAction(this, 2)), 0);
        }

        TextView tv = this.headerTextView;
        // Makes the header visible. LinkMovementMethod is needed for the ClickableLink spans to
        // react to taps.
        tv.setVisibility(0);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText((CharSequence) sb, TextView.BufferType.SPANNABLE);
    }

    /**
     * Maps the trial status to an extra notice line: none adds nothing, free and participated each
     * add their own string, and any other subtype throws. The renewal and cancel text is always
     * appended.
     */
    public void appendTrialNotice(SpannableStringBuilder sb, ItemTouchCallback trialStatus) {
        int res;
        if (trialStatus instanceof TrialStatusNone) {
            res = 0;
        } else if (trialStatus instanceof TrialStatusFree) {
            res = R.string.purchase_free_trial_notice;
        } else {
            if (!(trialStatus instanceof TrialStatusParticipated)) {
                throw new NoWhenBranchMatchedException();
            }

            res = R.string.purchase_trial_participated_notice_v2;
        }

        String extra = AttributeResolver.resolve(hostActivity, R.string.concatenation_dot,
                R.string.sub_button_renewal_automatic, R.string.sub_button_cancel, null, null, 24);
        if (!this.isTrialEligible()) {
            sb.append(hostActivity.getText(R.string.asterisk)).append(' ');
        }

        sb.append(extra);
        if (res != 0) {
            sb.append('\n').append(hostActivity.getText(res));
        }

    }

    public final SpannableStringBuilder buildPriceText(OfferPair primary, OfferPair secondary) {
        OfferDetails reference = primary.regular;
        // The reference price is the primary's regular offer, or the secondary's current offer
        // when no regular one exists and a secondary is given.
        if (reference == null && secondary != null) {
            reference = secondary.current;
        }

        OfferDetails details = primary.current;
        ItemTouchCallback trial = details.trial;

        String freeTrialText = ((DefaultPriceFormatter) this.priceFormatter).getFreeTrialText(trial.days, false);
        PlanPeriod period = details.period;
        int suffixRes;
        // The period's ordinal picks the suffix string; any ordinal other than 0 to 2 throws.
        switch (period.ordinal()) {
            case 0:
                suffixRes = R.string.sub_button_period_month;
                break;
            case 1:
                suffixRes = R.string.sub_button_period;
                break;
            case 2:
                suffixRes = R.string.iap_button_period;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        String period2 = hostActivity.getString(suffixRes);
        int baseButtonTextRes = period == PlanPeriod.LIFETIME
                ? R.string.iap_button
                : R.string.sub_button_v2;

        // When a free trial text exists it replaces the plain buy label.
        String buttonText = freeTrialText == null ? hostActivity.getString(baseButtonTextRes) : freeTrialText;
        String priceText = details.price;
        BigDecimal amount = details.amount;
        String priceLine;
        // The reduced-price form shows the reference price only when the periods match and the
        // reference costs strictly more than the current amount.
        if (reference != null && reference.period == period && reference.amount.compareTo(amount) > 0) {
            priceLine = hostActivity.getString(R.string.concatenation_reduced_price_with_period, reference.price, priceText, period2);
        } else {
            priceLine = hostActivity.getString(R.string.concatenation_price_with_period, priceText, period2);
        }

        int discountPercentage;
        String discountLine;
        // The discount is computed only for a yearly offer against a monthly reference with the
        // discountBadge flag on. This condition already guarantees the two checks below.
        if (reference != null && period == PlanPeriod.YEARLY && reference.period == PlanPeriod.MONTHLY && FeatureFlags.discountBadge) {
            BigDecimal referenceAmount = reference.amount;
            if (reference.period != PlanPeriod.MONTHLY) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            if (period != PlanPeriod.YEARLY) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // The monthly price times 12 gives the undiscounted year. If the actual yearly amount
            // is higher, there is no discount.
            BigDecimal yearlyAmount = referenceAmount.multiply(BigDecimal.valueOf(12L));
            if (yearlyAmount.compareTo(amount) < 0) {
                discountPercentage = 0;
            } else {
                // Example: monthly 5.00 gives 60.00; yearly 45.00 / 60.00 = 0.75, 1 − 0.75 = 0.25,
                // scaled to 25. Rounding the ratio up rounds the percentage down, so 40/60 → 0.67
                // → 33.
                discountPercentage = BigDecimal.ONE.subtract(amount.divide(yearlyAmount, 2, RoundingMode.UP)).scaleByPowerOfTen(2).intValueExact();
            }

            // Without a trial, the discount message becomes the label line. With a trial, it is
            // joined onto the price line.
            if (discountPercentage > 0) {
                discountLine = hostActivity.getString(R.string.purchase_discount_message, new Object[]{discountPercentage + "%"});
                if (freeTrialText == null) {
                    buttonText = discountLine;
                } else {
                    priceLine = hostActivity.getString(R.string.concatenation_dot, priceLine, discountLine);
                }
            }
        }

        // Wraps the price line in the free-trial form after any discount text has been added.
        if (freeTrialText != null) {
            priceLine = hostActivity.getString(R.string.sub_button_price_free_trial, priceLine);
        }

        if (!this.isTrialEligible() && period != PlanPeriod.LIFETIME) {
            priceLine = hostActivity.getString(R.string.asterisk_at_the_end, priceLine);
        }

        // The label and the price line are separated by a newline. The price line is parsed as
        // HTML, using the flags overload on API 24 and later, and shrunk to about 0.857 of the
        // label size.
        return (new SpannableStringBuilder()).append(buttonText).append('\n').append(Build.VERSION.SDK_INT >= 24 ? android.text.Html.fromHtml(priceLine, 63) : Html.fromHtml(priceLine), (Object) (new RelativeSizeSpan(0.85714287F)), 0);
    }

    /** The offer's button text: buildPriceText under the name the sheets call. */
    public final SpannableStringBuilder formatOffer(OfferPair primary, OfferPair secondary) {
        return buildPriceText(primary, secondary);
    }

    public PurchasePlanSheet(Tag window, PricesLoadedEvent presenter, DialogHost dialogConfig) {
        super(window, dialogConfig.config, R.layout.purchase_sheet_purchase_plan);
        this.presenter = presenter;
        View contentView = this.contentView;
        // Views are looked up in the layout passed to the superclass, so these IDs must exist in
        // purchase_sheet_purchase_plan.
        this.headerTextView = (TextView)contentView.findViewById(R.id.header_text_view);
        this.primaryButton = (TextView)contentView.findViewById(R.id.button_primary);
        this.secondaryButton = (TextView)contentView.findViewById(R.id.button_secondary);
        this.infoTextView = (TextView)contentView.findViewById(R.id.info_text_view);
        this.priceFormatter = dialogConfig.preferences;
        this.callbacks = dialogConfig.callbacks;
        this.tertiaryButton = (TextView)contentView.findViewById(R.id.button_tertiary);

        // Must follow the secondaryButton lookup, or this field would be null.
        this.defaultFocusView = this.secondaryButton;
        boolean tmp;
        // Showing the monthly plan forces onlyShowSubPlan to true. Otherwise the setting decides,
        // and a missing setting means false.
        if (!dialogConfig.config.isMonthlySubShown()) {
            Boolean bool = dialogConfig.config.settings.getBoolean("only_show_sub_plan");
            tmp = bool != null? bool.booleanValue() : false;
        } else {
            tmp = true;
        }

        this.onlyShowSubPlan = tmp;
        this.restoreEnabled = true;
    }
}
