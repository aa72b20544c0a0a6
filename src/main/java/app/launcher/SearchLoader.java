package app.launcher;

/** The search loader's dependencies as the item module provides them (registered apart from the Purchase DAO {@link Loader}). */
public final class SearchLoader {
    public final Assets assets;
    public final SearchIconCache iconCache;
    public final Batcher batcher;
    public final ModuleI module;
    public final Sounds sounds;
    public final Marker20 marker;

    public SearchLoader(Assets assets, SearchIconCache iconCache, Batcher batcher, ModuleI module, Sounds sounds, Marker20 marker) {
        this.assets = assets;
        this.iconCache = iconCache;
        this.batcher = batcher;
        this.module = module;
        this.sounds = sounds;
        this.marker = marker;
    }
}
