package app.launcher;

import java.util.List;

/** The header of one app's shortcuts in the shortcut preview; clicking it opens or closes the app. */
public final class IconChangeEvent {
    public final IconKey holderType;
    public final IconTarget target;
    public final List shortcuts;

    public IconChangeEvent(IconKey holderType, IconTarget target, List shortcuts) {
        this.holderType = holderType;
        this.target = target;
        this.shortcuts = shortcuts;
    }
}
