package app.launcher;

import java.io.File;

/**
 * Removing a custom font from the font sheet (its tile's long press): asks to confirm (DialogContinuation kind 10) first.
 */
public final class FontRemoveAction implements Callback8 {
    public final FontPreferenceController controller;
    public final FontManager fontManager;
    public final File fontFile;
    public final int mask;

    public FontRemoveAction(FontPreferenceController controller, FontManager fontManager, File fontFile, int mask) {
        this.controller = controller;
        this.fontManager = fontManager;
        this.fontFile = fontFile;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object view) {
        JobSubmitter.submit(this.controller.dialogs, new DialogContinuation(this.controller, 10, this.fontFile));
        return Boolean.TRUE;
    }
}
