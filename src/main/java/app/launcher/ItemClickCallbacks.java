package app.launcher;

/** Told the key of an item clicked in a list (IconPack's click registry, ModuleR). */
public interface ItemClickCallbacks {
    void onClick(IconKey key);
}
