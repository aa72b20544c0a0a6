package app.launcher;

/**
 * Where IconPack's items report the key of an item clicked: the last app clicked in a popup (palette) and the
 * container's click registry (callbacks), which keeps the key last selected.
 */
public final class ItemClickCache {
    public final ColorPalette3 palette;
    public final ModuleR callbacks;

    public ItemClickCache(ColorPalette3 palette, ModuleR callbacks) {
        this.palette = palette;
        this.callbacks = callbacks;
    }
}
