/*
 * Immutable list entry for a purchase screen FAQ tile, holding a title, body, link URL and link
 * text, and always bound to the purchase_tile_faq_item layout. Every constructor ends in the
 * six-argument boolean form, while the shorter forms only fill in the link text. List diffing
 * treats two entries as the same item when both are FaqItem with equal titles, and as the same
 * content when their expandable flags match.
 */
package app.launcher;

import dralalio.launcher.R;

public final class FaqItem extends PurchaseListItem {
    public final boolean expandable;
    public final String title;
    public final String body;
    public final String url;
    public final String linkText;
    public final int layoutRes;
    // bit 0x10 of defaultsMask selects the default link text
    public FaqItem(final int id, final String title, final String body, final String url, final String linkText, final int defaultsMask) {
        // Only bit 0x10 is read and expandable is always false here; for example, a mask of 0x11
        // still yields "Learn more".
        this(id, title, body, url, (defaultsMask & 0x10) != 0 ? "Learn more" : linkText, false);
    }
    public FaqItem(final int id, final String title, final String body, final String url, final String linkText) {
        this(id, title, body, url, linkText, false);
    }
    public FaqItem(final int id, final String title, final String body, final String url) {
        // Passing 0x10 makes the link text "Learn more", so the null argument is never stored.
        this(id, title, body, url, null, 0x10);
    }
    public FaqItem(final int id, final String title, final String body, final String url, final String linkText, final boolean expandable) {
        super(5, id);
        this.title = title;
        this.body = body;
        this.url = url;
        this.linkText = linkText;
        this.expandable = expandable;
        layoutRes = R.layout.purchase_tile_faq_item;
    }
    @Override
    public final boolean isSameItem(final Object obj) {
        PurchaseListItem item = (PurchaseListItem) obj;
        // Only the title is compared, so two entries with the same title count as one item even
        // when their id or body differ.
        return item instanceof FaqItem && Objects2.equal(((FaqItem)item).title, title);
    }
    @Override
    public final boolean hasSameContent(final Object obj) {
        return isSameContent((PurchaseListItem) obj);
    }
    @Override
    public final boolean isSameContent(final PurchaseListItem h5) {
        // Only the expandable flag counts as content, so a changed body or url under the same
        // title and flag reports no change.
        return h5 instanceof FaqItem && ((FaqItem)h5).expandable == expandable;
    }
    @Override
    public final int getLayoutRes() {
        return layoutRes;
    }
}
