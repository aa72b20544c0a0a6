package app.launcher;

/** The home screen's layout metrics as the views ask for them (implemented by HomeLayoutManager). */
public interface DimensionsManager {
    int getFavoritesTopPadding();

    void setFavoritesTopPadding(int topPadding);

    int computeTopPadding(int topPadding);
}
