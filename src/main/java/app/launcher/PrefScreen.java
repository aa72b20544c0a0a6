package app.launcher;

import java.util.List;

/** A built preference screen or group: its key, title, icon and the children its builder collected. */
public final class PrefScreen {
    public final String key;
    public final int titleRes;
    public final int iconRes;
    public final boolean collapsible;
    public final List<Object> children;

    public PrefScreen(String key, int titleRes, int iconRes, boolean collapsible, List<Object> children) {
        this.key = key;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.collapsible = collapsible;
        this.children = children;
    }
}
