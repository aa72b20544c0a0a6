/*
 * A footer row in the purchase list that carries styled text and a click action and is drawn with
 * the purchase_tile_footer layout.
 */
package app.launcher;

import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

public final class PurchaseTileFooter extends PurchaseListItem {
    public final ActionClickListener2 action;
    public final SpannableStringBuilder text;

    public PurchaseTileFooter(int i, SpannableStringBuilder spannableStringBuilder, ActionClickListener2 actionClickListener2) {
        super(4, i);
        this.text = spannableStringBuilder;
        this.action = actionClickListener2;
    }

    @Override
    public final boolean isSameItem(Object obj) {
        // Two items count as the same when both are footers with equal text; the click action is
        // not compared.
        PurchaseListItem purchaseListItem = (PurchaseListItem) obj;
        return (purchaseListItem instanceof PurchaseTileFooter) && ((PurchaseTileFooter) purchaseListItem).text.equals(this.text);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.purchase_tile_footer;
    }
}
