package app.launcher;

import dralalio.launcher.R;

public final class TextAttrs {
    // TextView attributes as TextViewDelegate reads them: index 14 is emojiCompatEnabled
    public static final int[] TEXT_VIEW = new int[15];

    static {
        TEXT_VIEW[14] = R.attr.emojiCompatEnabled;
    }
}
