package app.launcher;

/** Keys of home screen items: the row id and the item type. */
public final class ItemKeys {
    /** The key that matches no stored item. */
    public static final FeedKey DEFAULT = new FeedKey(0, 0);

    private ItemKeys() {
    }

    public static FeedKey toItemKey(ItemInfo info) {
        return new FeedKey(info.getId(), info.getType());
    }
}
