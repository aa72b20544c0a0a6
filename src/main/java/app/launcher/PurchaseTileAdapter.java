/*
 * Builds a view holder for each purchase-sheet tile, choosing the holder class from the layout
 * resource id that arrives as the view type. Most holders receive the adapter itself, which
 * carries the viewModel and callbacks. The base class is given PurchaseListItem as its item type.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

public final class PurchaseTileAdapter extends ClassListHolder {
    public static final TileCompanion Companion = new TileCompanion();
    public final ColorSwatchState callbacks;
    public final AppContext3 viewModel;

    public PurchaseTileAdapter(AppContext3 viewModel, ColorSwatchState callbacks) {
        super(PurchaseListItem.class);
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    @Override
    public final RecyclerViewHolder createViewHolder(View view, int viewType) {
        RecyclerViewHolder purchaseTileHolder;
        // View types are layout ids, so a new tile layout needs its own case here; any unmapped id
        // throws SwitchCaseException instead of returning a holder.
        switch (viewType) {
            case R.layout.purchase_tile_bullet_point:
                purchaseTileHolder = new CardViewHolder(this, view);
                break;
            case R.layout.purchase_tile_button:
                // PurchaseTileHolder serves three layouts: mode 0 for the button, mode 1 for the
                // footer, and the single-argument constructor, which takes no adapter, for the
                // headline.
                purchaseTileHolder = new PurchaseTileHolder(this, view, 0);
                break;
            case R.layout.purchase_tile_faq_item:
                purchaseTileHolder = new CategoryThumbnailHolder(this, view);
                break;
            case R.layout.purchase_tile_footer:
                purchaseTileHolder = new PurchaseTileHolder(this, view, 1);
                break;
            case R.layout.purchase_tile_headline:
                purchaseTileHolder = new PurchaseTileHolder(view);
                break;
            case R.layout.purchase_tile_large_bullet_point:
                purchaseTileHolder = new ItemViewHolder(view);
                break;
            case R.layout.purchase_tile_overall_rating:
                purchaseTileHolder = new OverallRatingHolder(this, view);
                break;
            case R.layout.purchase_tile_promotion:
                purchaseTileHolder = new PromotionViewHolder(this, view);
                break;
            case R.layout.purchase_tile_quotation:
                purchaseTileHolder = new CarouselViews(this, view);
                break;
            case R.layout.purchase_tile_review:
                // ReviewHolder uses mode 1 for plain reviews and mode 0 for rated reviews.
                purchaseTileHolder = new ReviewHolder(this, view, 1);
                break;
            case R.layout.purchase_tile_review_rated:
                purchaseTileHolder = new ReviewHolder(this, view, 0);
                break;
            default:
                throw new SwitchCaseException(viewType);
        }
        return purchaseTileHolder;
    }
}
