package app.launcher;

import dralalio.launcher.R;

/**
 * The card the wallpaper collection shows when its server could not be reached: an icon, a
 * subtitle, a button, and what the button runs (loading again).
 */
public final class ServerResult extends TimedItemBase {
    public final int iconRes;
    public final int subtitleRes;
    public final int buttonRes;
    public final Runnable loader;

    public ServerResult(int iconRes, int subtitleRes, int buttonRes, Runnable loader) {
        super(null);
        this.iconRes = iconRes;
        this.subtitleRes = subtitleRes;
        this.buttonRes = buttonRes;
        this.loader = loader;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.wallpaper_collection_text_card;
    }

    @Override
    public boolean isSameItem(TimedItemBase other) {
        return other instanceof ServerResult;
    }

    @Override
    public boolean areContentsSame(Object other) {
        if (!(other instanceof ServerResult)) {
            return false;
        }
        ServerResult result = (ServerResult) other;
        return iconRes == result.iconRes && subtitleRes == result.subtitleRes && buttonRes == result.buttonRes;
    }
}
