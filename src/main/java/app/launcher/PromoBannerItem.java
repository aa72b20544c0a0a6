package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

import java.util.Objects;

/** The promotion tile at the top of the Pro screen: title, optional description, image and the end of its countdown. */
public class PromoBannerItem extends PurchaseListItem {
    public final CharSequence title;
    public final CharSequence description;
    public final Drawable image;
    /** When the offer ends (epoch millis); null: no countdown. */
    public final Long countdownEnd;

    public PromoBannerItem(CharSequence title, CharSequence description, Drawable image, Long countdownEnd) {
        super(0, 0);
        this.title = title;
        this.description = description;
        this.image = image;
        this.countdownEnd = countdownEnd;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.purchase_tile_promotion;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof PromoBannerItem;
    }

    @Override
    public boolean isSameContent(PurchaseListItem other) {
        if (!(other instanceof PromoBannerItem)) {
            return false;
        }
        PromoBannerItem item = (PromoBannerItem) other;
        return Objects.equals(item.title, title) && Objects.equals(item.description, description)
                && Objects.equals(item.countdownEnd, countdownEnd);
    }
}
