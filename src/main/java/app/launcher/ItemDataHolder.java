package app.launcher;

/**
 * Interface for generic setting of {@link ItemData}.
 */
public interface ItemDataHolder {
    void setItemData(ItemData itemData);

    ItemData getItemData();
}
