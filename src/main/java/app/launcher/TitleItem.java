/*
 * Item whose title is its data's user key, and that data must be a ResourceProjection.
 */
package app.launcher;

public final class TitleItem extends BaseItem2 {
    public TitleItem(ItemData itemData) {
        super(itemData);
    }
    public final String getTitle() {
        ResourceProjection projection = (ResourceProjection) this.data;
        return projection.userKey();
    }
}
